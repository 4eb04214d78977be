package config;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The settings, kept in config.properties in the working directory.
 */
public class Config {
	private static final String FILE = "config.properties";

	// Singleton
	private static Config config;

	private Properties properties = new Properties();

	private Config() {
		try {
			FileInputStream in = new FileInputStream(FILE);
			properties.load(in);
			in.close();
		} catch (IOException e) {
			// No config yet: every property is absent.
		}
	}

	public static Config getInstance() {
		if (config == null) {
			config = new Config();
		}

		return config;
	}

	/**
	 * null when the property is absent.
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * 0 when the property is absent or not a number.
	 */
	public int getIntProperty(String key) {
		try {
			return Integer.parseInt(properties.getProperty(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public void write() {
		try {
			FileOutputStream out = new FileOutputStream(FILE);
			properties.store(out, "ARVis");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
