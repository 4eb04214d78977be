package asp.wrapper;

import asp.AnswerSet;
import asp.Result;

import config.Config;

import graph.VisualizationResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs an answer-set program with DLV. The first program gives a Result, the second a
 * VisualizationResult.
 */
public class ASPWrapper {
	private boolean first;
	private int maxAnswerSets;
	private List<String> files = new ArrayList<String>();
	private String facts = "";

	private ASPWrapper(boolean first) {
		this.first = first;
	}

	/**
	 * first is true for the first program.
	 */
	public static ASPWrapper createWrapper(boolean first) {
		return new ASPWrapper(first);
	}

	/**
	 * 0 computes all answer sets.
	 */
	public void setMaxAnswerSets(int maxAnswerSets) {
		this.maxAnswerSets = maxAnswerSets;
	}

	public void setFiles(List<String> files) {
		this.files = files;
	}

	/**
	 * Facts added to the program through a temporary file.
	 */
	public void setFacts(String facts) {
		this.facts = facts;
	}

	/**
	 * Runs DLV (Config dlv_path, else dlv on the PATH). A non-zero exit raises an IOException
	 * carrying DLV's error output.
	 */
	public Result run() throws IOException, InterruptedException {
		String dlv = Config.getInstance().getProperty("dlv_path");

		List<String> command = new ArrayList<String>();
		command.add((dlv == null || dlv.isEmpty()) ? "dlv" : dlv);
		command.add("-silent");
		if (maxAnswerSets > 0)
			command.add("-n=" + maxAnswerSets);
		command.addAll(files);

		if (!facts.isEmpty()) {
			File factsFile = File.createTempFile("facts", ".dl");
			factsFile.deleteOnExit();
			Files.write(factsFile.toPath(), facts.getBytes());
			command.add(factsFile.getAbsolutePath());
		}

		File errors = File.createTempFile("dlv", ".err");
		errors.deleteOnExit();
		Process process = new ProcessBuilder(command).redirectError(errors).start();
		process.getOutputStream().close();

		// Each line {...} is one answer set.
		List<AnswerSet> answerSets = new ArrayList<AnswerSet>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		for (String line = reader.readLine(); line != null; line = reader.readLine())
			if (line.startsWith("{"))
				answerSets.add(new AnswerSet(line));

		if (process.waitFor() != 0)
			throw new IOException(new String(Files.readAllBytes(errors.toPath())));

		return first ? new Result(answerSets) : new VisualizationResult(answerSets);
	}
}
