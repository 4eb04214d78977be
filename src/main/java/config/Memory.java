package config;

import asp.Result;
import asp.wrapper.ASPWrapper;

import graph.VisualizationResult;

/**
 * Holds what passes from one wizard step to the next.
 */
public class Memory {
	// Singleton
	private static Memory memory;

	private ASPWrapper asp1;
	private ASPWrapper asp2;
	private Result result;
	private VisualizationResult visResult;
	private Object[] predicates;
	private int model;

	public static Memory getInstance() {
		if (memory == null) {
			memory = new Memory();
		}

		return memory;
	}

	public ASPWrapper getASP1() {
		return asp1;
	}

	public void setASP1(ASPWrapper asp1) {
		this.asp1 = asp1;
	}

	public ASPWrapper getASP2() {
		return asp2;
	}

	public void setASP2(ASPWrapper asp2) {
		this.asp2 = asp2;
	}

	/**
	 * The answer sets of the first program.
	 */
	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	/**
	 * The answer sets of the second program.
	 */
	public VisualizationResult getVisResult() {
		return visResult;
	}

	public void setVisResult(VisualizationResult visResult) {
		this.visResult = visResult;
	}

	/**
	 * The predicates chosen for flattening.
	 */
	public Object[] getPredicates() {
		return predicates;
	}

	public void setPredicates(Object[] predicates) {
		this.predicates = predicates;
	}

	/**
	 * The index of the answer set of the second program whose edges are drawn.
	 */
	public int getModel() {
		return model;
	}

	public void setModel(int model) {
		this.model = model;
	}
}
