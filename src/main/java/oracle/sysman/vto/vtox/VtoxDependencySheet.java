/*
 * Property sheet for dependency pages that adds a two-label button toggling between tree and list
 * display, a report button, and cancel and help buttons. actionPerformed sends the toggle button's
 * events to onChangeDisplayMode and every other event to the superclass. setValidPage records a
 * display mode and the selected tab's index. selectValidPage later restores them, either
 * refreshing that page in place or selecting it, and resets the toggle label to match. reinit
 * reinitializes the pages on tabs 0 and 1 before delegating to the superclass.
 */
package oracle.sysman.vto.vtox;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoxDependencySheet extends VtoPropertySheet
{

    private VtxMultiLabelButton m_changeDisplayButton;
    private PushButton m_generateReportButton;

    /**
     * Holds DISPLAY_AS_TREE or DISPLAY_AS_LIST and starts in tree mode, but selectValidPage copies
     * in whatever int setValidPage was given.
     */
    private int displayMode = 0;
    public static final int DISPLAY_AS_TREE = 0;
    public static final int DISPLAY_AS_LIST = 1;
    private static MessageBundle msgBundle = new MessageBundle ("Vto");
    private static MessageBundle vtoxMsgBundle = new MessageBundle ("Vtox");

    /**
     * Both fields are written together by setValidPage and read by selectValidPage.
     */
    private int m_selectedPageIndex = 0;
    private int m_validPageMode = 0;

    public VtoxDependencySheet (ImageLoader imageLoader)
    {
        super (imageLoader);

        String labels[] = {vtoxMsgBundle.getMessage ("3001"),
                          vtoxMsgBundle.getMessage ("3002")};
        // The label tracks displayMode: Vtox message 3001 in tree mode and 3002 in list mode, as
        // set by onChangeDisplayMode and selectValidPage.
        m_changeDisplayButton = new VtxMultiLabelButton (labels);
        m_changeDisplayButton.addActionListener (this);
        
        // This sheet also listens to the report button, but actionPerformed only handles the
        // toggle button, so report clicks go to super.actionPerformed.
        m_generateReportButton = new PushButton (vtoxMsgBundle.getMessage ("30013", false));
        m_generateReportButton.addActionListener (this);
    }


    protected void addButtons ()
    {
         m_changeDisplayButton.setLeftmost (true);
         m_changeDisplayButton.setRightmost (true);
        addOneComponent (m_changeDisplayButton);

        m_generateReportButton.setLeftmost (true);
        m_generateReportButton.setRightmost (true);
        addOneComponent (m_generateReportButton);

        // The cancel button is omitted in dialog mode 2. Its label comes from the Vto bundle, not
        // the Vtox bundle used for the other labels.
        if (getDialogMode () != 2)
       {    addCancelButton (this.msgBundle.getMessage ("3002", false));
	 }
        addHelpButton ();
    }

    public void actionPerformed (ActionEvent e)
    {
        if (e.getSource () == m_changeDisplayButton)
           onChangeDisplayMode ();
        else super.actionPerformed (e);
    }


    public PushButton getChangeDisplayButton ()
    {
        return m_changeDisplayButton;
    }

    public int getDisplayMode ()
    {
        return displayMode;
    }

    public void onChangeDisplayMode ()
    {
        // Any value other than tree switches to tree. For example, a mode of 5 restored by
        // selectValidPage becomes tree on the next click.
        if (displayMode == DISPLAY_AS_TREE)
        {
            displayMode = DISPLAY_AS_LIST;
            m_changeDisplayButton.setLabel (vtoxMsgBundle.getMessage ("3002", false));
        }
        else
        {   displayMode = DISPLAY_AS_TREE;
            m_changeDisplayButton.setLabel (vtoxMsgBundle.getMessage ("3001", false));
        }
    }

    protected void cleanup ()
    {
        VxxtTRACE.out ("VtoxDependencySheet.cleanup() called");
        // After cleanup both button getters return null.
        m_changeDisplayButton = null;
        m_generateReportButton = null;
        super.cleanup ();
    }

	public PushButton getGenerateReportButton ()
	{
		return m_generateReportButton;
	}



    // We save the tab and the valid mode here.
    public void setValidPage (int m)
    {
        m_validPageMode = m;
        // Index of the tab selected at the moment of the call; selectValidPage relies on it.
        m_selectedPageIndex = getTabPanel ().getIndexOf (getTabPanel ().getSelectedPage ());
    }

    // Selects the tab which was saved in setValidPage ()
    public int selectValidPage ()
    {
        displayMode = m_validPageMode;
        // The content of the saved tab must be a VtoxDependencyPage, or the cast throws.
        VtoxDependencyPage pg = ((VtoxDependencyPage) getTabPanel().getPage(m_selectedPageIndex).getContent());
        // If the saved tab is still selected, the page refreshes itself with the saved mode;
        // otherwise selectPage switches to it.
        if (getTabPanel ().getIndexOf (getTabPanel ().getSelectedPage ()) == this.m_selectedPageIndex)
            pg.refreshValidPage (m_validPageMode);
        else
            selectPage (pg);

        // Set the button label accordingly.
        if (m_validPageMode == 0)
            m_changeDisplayButton.setLabel (vtoxMsgBundle.getMessage ("3001", false));
        else
            m_changeDisplayButton.setLabel (vtoxMsgBundle.getMessage ("3002", false));

        // Returns the same mode that was just applied to displayMode and the button label.
        return m_validPageMode;
    }

    // Reinitialize the first two tabs.
    public boolean reinit (VtoObject emp)
    {
        // Expects tabs 0 and 1 to exist with VtoxDependencyPage content; a tab whose content is
        // null is skipped.
        VtoxDependencyPage pg = ((VtoxDependencyPage) getTabPanel().getPage(0).getContent());
        if (pg != null) pg.reInitializePages ();
        pg = ((VtoxDependencyPage) getTabPanel().getPage(1).getContent());
        if (pg != null) pg.reInitializePages ();
        return super.reinit (emp);
    }

    public int getValidPageMode ()
    {
        return m_validPageMode;
    }

}
