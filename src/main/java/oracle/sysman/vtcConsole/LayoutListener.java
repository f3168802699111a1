package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A debuggin tool to help analyse the componet layout after resizing.
 * To use just call addPanel passing in the panel and a descriptive name for 
 * that panel and a listner gets added to the panel dumping the layout
 * information as the panel is resized
 *
 */
class LayoutListener extends ComponentAdapter
{
	/**
	 * Adds the component to the list of items to which listen
 */
	void addPanel(String name, Component p)
	{
		// The name is overwritten so the resize trace can identify the panel; any name the
		// component had before is lost.
		p.setName(name);
		p.addComponentListener(this);
	}

	/*
	 * @see ComponentListener#componentResized(ComponentEvent)
	 */
	public void componentResized(ComponentEvent e)
	{
		// The level 15 check keeps the bounds string from being built unless detailed tracing is
		// on.
		if (VxxtTRACE.isLevelEnabled(15))
		{
			// debugging only
	  VxxtTRACE.out("RESIZED:\t" + e.getComponent().getName() + " : " + printRect(e.getComponent().getBounds()));
	
		}
	}
	
	/**
	 * Turn a Rectangle object into a text descriptor 
	 */
	String printRect(Rectangle r)
	{
  StringBuffer sb = new StringBuffer();
  // A 640x600 rectangle at the origin gives "[x:0 y:0 h:600w:640]".
  sb.append("[x:" + r.x + " y:" + r.y);
  sb.append(" h:" + r.height+ "w:" + r.width + "]");  
		return sb.toString();
	}
}
