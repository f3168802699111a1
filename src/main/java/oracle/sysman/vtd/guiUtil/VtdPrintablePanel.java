/*
 * Printing draws only the child components, skipping the panel's own painting.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Graphics;

import oracle.ewt.EwtComponent;

public class VtdPrintablePanel extends EwtComponent
{


	public void printAll(Graphics g)
	{
		printComponents(g);
	}
}
