package com.evlatro.vegetarianandvegandiet.Managers;

public class DataManager {

	// The _id of the selected recipe in table ValoresNutricionalesReceta.
	private static int idValorNutricionalSel;

	public static int getIdValorNutricionalSel() {
		return idValorNutricionalSel;
	}

	public static void setIdValorNutricionalSel(final int pIdValorNutricionalSel) {
		idValorNutricionalSel = pIdValorNutricionalSel;
	}
}
