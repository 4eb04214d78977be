/*
 * Checks answer-set parsing and flattening, and the two ways a DLV run can fail: a program with a
 * syntax error, and a solver path that cannot be started.
 */
package asp;

import static org.junit.Assert.*;

import asp.wrapper.ASPWrapper;

import config.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ASPTest {
	@Test
	public void answerSetSplitsOnCommasOutsideParenthesesAndQuotes() {
		// The comma in f(2,3) and the comma and "(" inside the quotes split nothing, because there
		// depth is 1 or quoted is true.
		AnswerSet answerSet = new AnswerSet("{a, b(1,f(2,3)), c(\"x, (y\")}");
		assertEquals("a b(1,f(2,3)) c(\"x, (y\")", answerSet.toString());
		assertEquals("b(1,f(2,3))", answerSet.toString(new Object[] {"b"}));
		assertEquals("", new AnswerSet("{}").toString());
	}

	@Test
	public void flattenNumbersTheAnswerSetsOfTheChosenPredicates() {
		Result result = new Result(Arrays.asList(new AnswerSet("{q(a,b), p, r}"), new AnswerSet("{p}")));
		// q(a,b) of answer set 1 becomes q(1,a,b), p becomes p(1) and p(2), and r is left out.
		assertEquals("q(1,a,b).\np(1).\np(2).\n", result.flatten(new Object[] {"p", "q"}));
		assertEquals("[p, q, r]", result.getPredicates().toString());
	}

	@Test
	public void solverErrorsCarryTheirMessage() throws Exception {
		File file = File.createTempFile("error", ".lp");
		Files.write(file.toPath(), "p(.".getBytes());
		ASPWrapper wrapper = ASPWrapper.createWrapper(true);
		wrapper.setFiles(Arrays.asList(file.getAbsolutePath()));
		try {
			wrapper.run();
			fail();
		} catch (IOException e) {
			assertTrue(e.getMessage().contains("syntax error"));
		}

		// ProcessBuilder.start throws an IOException whose message names the program it could not
		// run.
		Config.getInstance().setProperty("dlv_path", "no-such-dlv");
		try {
			wrapper.run();
			fail();
		} catch (IOException e) {
			assertTrue(e.getMessage().contains("no-such-dlv"));
		} finally {
			// Config is a singleton shared by every test in the JVM, so the path is reset to
			// empty, which means dlv on the PATH.
			Config.getInstance().setProperty("dlv_path", "");
		}
	}
}
