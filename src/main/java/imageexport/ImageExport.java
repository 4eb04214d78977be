package imageexport;

import edu.uci.ics.jung.visualization.VisualizationViewer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageExport {
	private String path;
	VisualizationViewer<Integer, Integer> vv;
	
	public ImageExport(String path, VisualizationViewer<Integer, Integer> vv) {
		this.path = path;
		this.vv = vv;
	}
	
	/**
	 * Only paths ending in lowercase ".png" or ".jpg" are written. Any other path returns
	 * silently, so ".PNG" is ignored. An error writing the file is printed and thrown.
	 */
	public void export() throws IOException {
		if (!path.endsWith(".png") && !path.endsWith(".jpg"))
			return;
		
		// The image takes the size of the layout, not of the visible viewer.
		Dimension dimension = vv.getGraphLayout().getSize();
		BufferedImage bi = new BufferedImage(dimension.width, dimension.height, BufferedImage.TYPE_INT_BGR);

		Graphics2D graphics = bi.createGraphics();

		graphics.setColor(Color.white);
		graphics.fillRect(0, 0, dimension.width, dimension.height);

		// The background is white only while painting into the image, then the screen colour is
		// restored.
		Color backgroundColor = vv.getBackground();
		vv.setBackground(Color.white);
		vv.paint(graphics);
		vv.setBackground(backgroundColor);

		try {
			if (path.endsWith(".png"))
				ImageIO.write(bi, "png", new File(path));
			else if (path.endsWith(".jpg"))
			ImageIO.write(bi, "jpeg", new File(path));
		}
		catch (Exception e) { 
			e.printStackTrace();
			throw e;
		}
	}
}
