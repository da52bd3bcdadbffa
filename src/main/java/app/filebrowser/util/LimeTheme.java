/*
 * Metal theme that replaces the three primary and three secondary palette colours with fixed RGB
 * values, handing back the same instances on every call.
 */
package app.filebrowser.util;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class LimeTheme extends DefaultMetalTheme {
	
	
	public String getName() { return "LimeTheme"; }
	
	
	/**
	 * Primary shades go from dark (74,110,188) to light (216,225,244); the secondary ones likewise
	 * from (50,68,107) to (199,201,209).
	 */
	private final ColorUIResource primary1Color = new ColorUIResource(74,110,188);
	private final ColorUIResource primary2Color = new ColorUIResource(135,145,170);
	private final ColorUIResource primary3Color = new ColorUIResource(216,225,244);
	
	private final ColorUIResource secondary1Color = new ColorUIResource(50,68,107);
	private final ColorUIResource secondary2Color = new ColorUIResource(167,173,190);
	private final ColorUIResource secondary3Color = new ColorUIResource(199,201,209);
	
	/**
	 * DefaultMetalTheme reads its palette through these protected getters, so overriding them is
	 * what applies the colours above.
	 */
	protected ColorUIResource getPrimary1() { return primary1Color; }
    protected ColorUIResource getPrimary2() { return primary2Color; }
    protected ColorUIResource getPrimary3() { return primary3Color; }
    
    protected ColorUIResource getSecondary1() { return secondary1Color; }
    protected ColorUIResource getSecondary2() { return secondary2Color; }
    protected ColorUIResource getSecondary3() { return secondary3Color; }

}
