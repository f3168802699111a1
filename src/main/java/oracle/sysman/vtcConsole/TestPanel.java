/*
 * Builds a panel with the given background colour holding one press-me button.
 */
package oracle.sysman.vtcConsole;

import java.awt.Color;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;

class TestPanel extends EwtContainer {
    public TestPanel(Color c)  {
        setBackground(c);
        add(new LWButton("press me"));
    }
}
