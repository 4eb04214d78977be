package txtexport;

import config.Memory;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TXTExport {
	private String path;
	private Memory memory;
	
	public TXTExport(String path, Memory memory) {
		this.path = path;
		this.memory = memory;
	}
	
	/**
	 * Writes getResult under the first heading and getVisResult under the second. An IOException,
	 * a write error among them, is printed and thrown.
	 */
	public void export() throws IOException {
		try {
			FileWriter outFile = new FileWriter(path);
			PrintWriter out = new PrintWriter(outFile);
			
			out.println("Answer sets of first program:");
			out.println(memory.getResult().toString());
			out.println();

			out.println("Answer sets of second program:");
			out.println(memory.getVisResult().toString());

			out.close();	
			if (out.checkError())
				throw new IOException("Could not write " + path);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
