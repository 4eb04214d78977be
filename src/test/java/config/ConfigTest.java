/*
 * Writes two properties through Config, reads the file back, and checks that getIntProperty gives
 * 0 both for a non-number and for an absent key.
 */
package config;

import static org.junit.Assert.*;

import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

public class ConfigTest {
	@Test
	public void writesPropertiesAndReadsNumbers() throws Exception {
		Config config = Config.getInstance();
		config.setProperty("wizard_size_x", "900");
		config.setProperty("models_exec", "all");
		config.write();

		Properties file = new Properties();
		file.load(new FileInputStream("config.properties"));
		assertEquals("900", file.getProperty("wizard_size_x"));
		assertEquals(900, config.getIntProperty("wizard_size_x"));
		// "all" is not a number, so it reads as 0.
		assertEquals(0, config.getIntProperty("models_exec"));
		assertEquals(0, config.getIntProperty("absent"));
		assertNull(config.getProperty("absent"));
	}
}
