/*
 * AWT menu item that also holds a MyData reference; each constructor passes its label and optional
 * shortcut to MenuItem, stores the data as given, and setMyData can replace it later.
 */
package oracle.sysman.vt.audmgr.common;

import java.awt.MenuItem;
import java.awt.MenuShortcut;

public class MyMenuItem extends MenuItem
{
        MyData TheMyData;
	
    public MyMenuItem(MyData TheTmpMyData)
    {
        super();
		TheMyData = TheTmpMyData;
    }

    public MyMenuItem(String label, MyData TheTmpMyData)
    {
        super(label);
		TheMyData = TheTmpMyData;
    }
	
    public MyMenuItem(String label,MenuShortcut menuShortcut,MyData TheTmpMyData)
    {
        super(label,menuShortcut);
		TheMyData = TheTmpMyData;
    }
	
	public void   setMyData(MyData InputMyData)
	{
		TheMyData = InputMyData;
	}
	
	public MyData  getMyData()
	{
		return TheMyData;
	}
}
