/*
 * Calls the wizard descriptors in the wizard's own order on the nodes.lp and relations.lp programs
 * of the example folder. It checks each step's list, the drawn graph, the text for picked
 * vertices, both exports and the reset of the file lists. Steps pass state only through the Memory
 * and Config singletons, so each helper repeats the earlier steps rather than relying on another
 * test.
 */
package wizard;

import static org.junit.Assert.*;

import com.nexes.wizard.WizardPanelDescriptor;

import config.Config;
import config.Memory;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.visualization.VisualizationViewer;

import imageexport.ImageExport;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JList;

import org.junit.Test;

import txtexport.TXTExport;

/**
 * The steps on the README's example, called as the wizard calls them, with stubs/dlv.
 */
public class WizardTest {
	/**
	 * The path is resolved against the working directory.
	 */
	private static final String EXAMPLE = new File("../example").getAbsolutePath();

	private WizardPanel01_Descriptor step1 = new WizardPanel01_Descriptor();
	private WizardPanel02_Descriptor step2 = new WizardPanel02_Descriptor();
	private WizardPanel03_Descriptor step3 = new WizardPanel03_Descriptor();
	private WizardPanel04_Descriptor step4 = new WizardPanel04_Descriptor();
	private WizardPanel05_Descriptor step5 = new WizardPanel05_Descriptor();
	/**
	 * The panel is taken from the descriptor, so the test sees the same graph and text area that
	 * step 5 updates.
	 */
	private WizardPanel05 panel5 = (WizardPanel05) step5.getPanelComponent();

	private JList list(WizardPanelDescriptor step) {
		return ((WizardPanel02) step.getPanelComponent()).jListValues;
	}

	private void toStep2(int models) {
		// This is set before leaving step 1, so it caps how many answer sets the first program
		// yields.
		Config.getInstance().setProperty("models_exec", "" + models);
		((WizardPanel01) step1.getPanelComponent()).files.add(EXAMPLE + "/nodes.lp");
		step1.aboutToHidePanel();
		step2.aboutToDisplayPanel();
	}

	// Both predicates chosen.
	private void toStep4() {
		toStep2(0);
		// Indexes 0 and 1 select both predicates, color and size, which step2.aboutToHidePanel
		// stores for flattening.
		list(step2).setSelectionInterval(0, 1);
		step2.aboutToHidePanel();
		((WizardPanel01) step3.getPanelComponent()).files.add(EXAMPLE + "/relations.lp");
		// Stores ASP2 with relations.lp and the flattened facts, which step4.aboutToDisplayPanel
		// then runs.
		step3.aboutToHidePanel();
		step4.aboutToDisplayPanel();
	}

	@SuppressWarnings("unchecked")
	private VisualizationViewer<Integer, Integer> toStep5() {
		toStep4();
		step4.aboutToHidePanel();
		step5.aboutToDisplayPanel();
		VisualizationViewer<Integer, Integer> viewer = (VisualizationViewer<Integer, Integer>) panel5.graph.getVisualizationViewer();
		// The viewer is never shown in a window, so it needs a size here before displayingPanel
		// lays it out. The image test scans exactly this 400 by 300 area.
		viewer.setSize(400, 300);
		step5.displayingPanel();
		return viewer;
	}

	@Test
	public void stepTwoListsThePredicatesOfAtMostModelsExecAnswerSets() {
		toStep2(2);
		assertEquals(2, Memory.getInstance().getResult().getAnswerSets().size());
		assertEquals(2, list(step2).getModel().getSize());
		assertEquals("color", list(step2).getModel().getElementAt(0));
		assertEquals("size", list(step2).getModel().getElementAt(1));
	}

	@Test
	public void stepFourListsTheAnswerSetsOfTheSecondProgramOnTheFlattenedFacts() {
		toStep4();
		assertEquals(2, list(step4).getModel().getSize());
		assertEquals(0, list(step4).getSelectedIndex());
		// The flattened facts reached the second program: both of its answer sets have edges.
		assertEquals(2, Memory.getInstance().getVisResult().getEdgesOfModel(1).getAll().size());

		list(step4).setSelectedIndex(1);
		step4.aboutToHidePanel();
		// Memory keeps the selected index, not the line text.
		assertEquals(1, Memory.getInstance().getModel());
	}

	@Test
	public void stepFiveDrawsTheChosenAnswerSetAndListsPickedOnes() {
		Graph<Integer, Integer> graph = toStep5().getGraphLayout().getGraph();
		assertEquals(4, graph.getVertexCount());
		assertEquals(2, graph.getEdgeCount());

		// Calling toStep5 again repeats every step. Picking vertex 1 then fills the text area, and
		// selecting only size removes the color atoms from it.
		toStep5().getPickedVertexState().pick(1, true);
		assertTrue(panel5.textAreaResult.getText().startsWith("Answer: 1\n"));
		panel5.jListPredicates.setSelectedValue("size", false);
		assertFalse(panel5.textAreaResult.getText().contains("color"));
	}

	@Test
	public void imageExportWritesPngAndJpgOnly() throws Exception {
		VisualizationViewer<Integer, Integer> viewer = toStep5();
		// All three names go through export without an exception, yet the assertions below show
		// that only png and jpg produce a file.
		for (String type : new String[] {"png", "jpg", "gif"})
			new ImageExport("graph." + type, viewer).export();

		// The highlighted edge of the first answer set is drawn red.
		int red = 0;
		BufferedImage png = ImageIO.read(new File("graph.png"));
		// Counts pixels that are exactly red. More than ten means the highlighted edge was drawn.
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 300; y++)
				if (png.getRGB(x, y) == Color.red.getRGB())
					red++;
		assertTrue(red > 10);
		// The width matches the 400 set on the viewer.
		assertEquals(400, ImageIO.read(new File("graph.jpg")).getWidth());
		assertFalse(new File("graph.gif").exists());
	}

	@Test
	public void textExportWritesBothPrograms() throws Exception {
		toStep5();
		new TXTExport("graph.txt", Memory.getInstance()).export();
		String text = new String(Files.readAllBytes(new File("graph.txt").toPath()));
		assertTrue(text.startsWith("Answer sets of first program:\nAnswer: 1\n"));
		assertTrue(text.contains("Answer sets of second program:\nAnswer: 1\n"));
		assertTrue(text.contains("edge("));
	}

	@Test
	public void resetClearsStepsOneAndThree() {
		toStep4();
		// Each descriptor owns its own file list, so steps 1 and 3 have to be cleared separately.
		step1.clearFields();
		step3.clearFields();
		assertTrue(((WizardPanel01) step1.getPanelComponent()).files.isEmpty());
		assertTrue(((WizardPanel01) step3.getPanelComponent()).files.isEmpty());
	}
}
