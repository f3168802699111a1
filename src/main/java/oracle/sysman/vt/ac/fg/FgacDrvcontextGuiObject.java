/*
 * Describes the property sheet for a FgacAppcontextClientObject: one resizable page, preferred
 * size 350 by 550, with display name message 1250. Page 0 is a FgacDrvcontextGenPropertyPage with
 * help book OPMhlp and topic add_polctxt_dbx_gentb.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacDrvcontextGuiObject extends GuiObject {

    private FgacAppcontextClientObject m_clientObject;
    // Default page size:
    private static int m_width = 350;
    private static int m_height = 550;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    
    // Constructor:
    public FgacDrvcontextGuiObject( FgacAppcontextClientObject p_clientObject ) {
        
        super( p_clientObject );
        m_clientObject = p_clientObject;
        
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    public String getDisplayName() { 
        return m_msgBundle.getMessage("1250", false);
    }

    public int getNumPages() { 
        return 1; 
    }

    public PropertyPage createPageAt( int pageIndex ) {

        // Any index other than 0 returns null; getNumPages reports 1, so 0 is the only valid
        // index.
        PropertyPage retPage = null;
        
        switch ( pageIndex ) {
        	case 0: 
        		retPage = new FgacDrvcontextGenPropertyPage( m_clientObject ); 
        		retPage.setHelpBook( "OPMhlp" );
        		retPage.setHelpTopic( "add_polctxt_dbx_gentb" );
        		break;
        }
        return retPage;
    }

    protected boolean arePagesResizable() { 
        return true; 
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(m_width, m_height);
    }

    /**
     * Nothing to release; the page holds no resources owned here.
     */
    public void doCleanUp() {
    }
}
