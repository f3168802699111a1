package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Abstract page that lays out an available panel, a vertical button panel and a selected panel
 * side by side; subclasses supply the two width weights.
 */
public abstract class EsmtImageListButtonPage extends EsmtDataSourceListPage
{

/**
 * Constructor: Builds a page.
 * 
 * @param control Page controller.
 * @param title String page title.
 * @param dialog boolean, not used.
 *  
 */

public EsmtImageListButtonPage(EsmoPageControl control, String title, boolean dialog) {   
	// The dialog flag is ignored; both constructors build the same page.
	super(control, title);
}


public EsmtImageListButtonPage(EsmoPageControl control, String title) {
	this(control, title, false);
}

/**
 * Create a empty  panels.
 * @param available double - Weight of the available panel.
 * @param selected double - Weight of the selected panel.
 */

private void addVertDataSourcePanels(double available, double selected){

        debug("addVertDataSourcePanels: enter..");
	////
	//// Create a panel for Available & selected.
	////
	
	m_availablePanel = createAvailableGridPanel();
        m_availablePanel.setVisible(false);

	m_selectedPanel = createSelectedGridPanel();
        m_selectedPanel.setVisible(false);

	m_middlePanel   = createVertButtonGridPanel();
        m_middlePanel.setVisible(false);

	// The casts to GridBagLayout below depend on m_gbl being a GridBagLayout installed here first.
	setLayout(m_gbl);
	
	//// Available panel
	GridBagConstraints gbc = new GridBagConstraints();

	gbc.weightx = available;
	gbc.weighty = 1.0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill   = GridBagConstraints.BOTH;
	gbc.insets = new Insets(5,5,5,5);

	((GridBagLayout)getLayout()).setConstraints(m_availablePanel, gbc);
	m_availablePanel.setVisible(false);
	add(m_availablePanel);	
	
	//// Middle panel
	gbc = new GridBagConstraints();

	// No weightx, so the button panel keeps its preferred width; spare width goes to the outer
	// panels by weight, e.g. 0.3 and 0.7 split it 30/70.
	gbc.weighty = 1.0;
	gbc.fill   = GridBagConstraints.VERTICAL;
	gbc.insets = new Insets(10,10,10,10);

	((GridBagLayout)getLayout()).setConstraints(m_middlePanel, gbc);
	m_middlePanel.setVisible(false);
	add(m_middlePanel);		
	
	//// Selected panel
	gbc = new GridBagConstraints();

	gbc.weightx = selected;
	gbc.weighty = 1.0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill   = GridBagConstraints.BOTH;
	gbc.insets = new Insets(5,5,5,5);

	((GridBagLayout)getLayout()).setConstraints(m_selectedPanel, gbc);
	m_selectedPanel.setVisible(false);
	add(m_selectedPanel);	
	
}


private void addCustomDataSourcePanels()
{
	/**
	 * Creates the vertical panels, or the horizontal buttons page.
	 */	
	

	if(drawVerticalLayout()) {
		addVertDataSourcePanels(getVertButtonsPage_wa(), 
		                        getVertButtonsPage_ws());
	}
        else {
	    onCreateHorizButtonsPage();
        }
	
	
}

protected boolean drawVerticalLayout()
{
    // Override to return false to build the page through onCreateHorizButtonsPage instead.
    return(true);
}

protected void onCreateVertButtonsPage() {
    debug("onCreateVertButtonsPage: enter..");


    addCustomDataSourcePanels();
    addMissingDataPanel();
}

public void onCreatePage()
	{
		initializeMessageBundle();
                // The page's own panels are added before the superclass onCreatePage runs.
                onCreateVertButtonsPage();
                super.onCreatePage();

	}

abstract double getVertButtonsPage_wa();
abstract double getVertButtonsPage_ws();


protected void debug(String msg)
{
    AdminTRACE.out("EsmtImageListButtonPage: " + msg);
}


}
