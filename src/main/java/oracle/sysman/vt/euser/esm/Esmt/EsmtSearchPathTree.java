/*
 * Shows a dialog in which the user picks a directory path, either by selecting a node in a
 * data-driven tree or by typing into a text field, and hands the trimmed text back to the calling
 * selector on confirm. The constructor sets the default filter state, adds a right-click popup
 * menu, then wires the shared static tree to a data source chosen by whether the app component
 * runs stand-alone. Tree selection changes copy the data source's last selection into the field,
 * and text changes there re-enable the confirm button. The popup opens a filter dialog, and
 * setExpandFilter rebuilds the Attribute filters and notifies registered listeners.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntryProxy;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.integration.tree.EntriesDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Implements TextListener for the selection field and DTreeSelectionListener for the tree, and
 * registers itself with both.
 */
public class EsmtSearchPathTree extends BaseTreeSearchDialog implements TextListener,DTreeSelectionListener
{
    protected LWLabel               m_selLabel;
    protected LWTextField           m_selField;//base path
    protected ScrollBox             m_sTreeBox;

    protected EsmaEntriesDataSource m_data;
    /**
     * Static, so one tree is shared by every instance; createUpperTreePanel replaces it with a new
     * DataDrivenTree each time it runs, and initializeTree wires whichever tree is current.
     */
    protected static DataDrivenTree s_tree = null;
    /**
     * Built by setDefaultExpandFilter or setExpandFilter; after the constructor it holds a single
     * objectclass=* attribute.
     */
    private Attribute[]             m_filters = null;
    /**
     * One of ALL, SELECT or CUSTOM; only CUSTOM changes how setExpandFilter reads its vector.
     */
    private int                     m_expandType = ALL;
    private Vector                  m_expandFilterChangeListeners = new Vector();
    /**
     * Attribute names last passed in non-custom mode; starts as just "dc".
     */
    private Vector                  m_selectedTypes = null;
    /**
     * Last raw "name=value" string passed in custom mode; starts as "cn=*".
     */
    private String                  m_customEntryString = null;
    
    private PopupMenu m_popupMenu = new PopupMenu();
    private MenuItem m_customExpandItem;

    private static final String DEFAULT_VALUE="*";
    public static final String DEFAULT_NAME="objectclass";
    private static final String DEFAULT_CUSTOM_ENTRY="cn=*";
    private static final String DC="dc";
    public static final int ALL=0;
    public static final int SELECT=1;
    public static final int CUSTOM=2;
    
    public EsmtSearchPathTree(EsmoDistinguishedNameSelector caller, 
                              BufferedFrame f,
                              String historyURL)
    {//create the search tree UI
        super(caller, f, historyURL);
        // Filter state is set up before initializeTree passes this dialog to the data source.
        setDefaultExpandFilter();
        
        m_customEntryString = DEFAULT_CUSTOM_ENTRY;
        m_selectedTypes = new Vector();
        m_selectedTypes.addElement(DC);
        
        addPopupMenu();
                
        // initializeTree needs s_tree to exist already; when it is null it only logs.
        initializeTree();
        this.setVisible(true);
    }

    protected void initializeTree()
    {
        if (s_tree != null)
        {//listen for selction changes
            s_tree.addSelectionListener(this);
            
            //add a mouse listener for right click popup menu
            s_tree.addMouseListener(new TreeMouseHandler(this));
        }//listen for selction changes
        else
        {
            debug("initializeTree: no tree initialized!");
        }

        // Without an app component the tree gets none and a stack trace is printed, but the data
        // source is still built, in stand-alone mode, because standAlone then returns true.
        EsmoAppComponent app = m_caller.getAppComponentForDialog();
        if(app!=null){
        	s_tree.setAppComponent(app);
        }else{
        	try{
        		throw new Exception("initializeTree: null app!");
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }

        ////////// stand alone mode
        if(standAlone()){
        	// Stand-alone mode uses the ESM data source with no client name; otherwise
        	// EntriesDataSource gets the app's default client name. Both receive this dialog as
        	// their last argument.
        	m_data = new EsmaEntriesDataSource(null, 
        									   s_tree, 
        									   (String)null, 
        									   "", 
        									   true, 
        									   this);
        }else{
        	m_data = new EntriesDataSource(null, 
        								   s_tree, 
        								   (String)null, 
					   "", 
					   getClientName(),
					   true, 
					   this);
        }

        // The root node wraps m_data, so the tree fills its nodes from that data source.
        TreeRootNode trn = new TreeRootNode(null, null, m_data, null, null);

        s_tree.setRoot(trn);
    }

    /**
     * Defaults to true when there is no app component, so a missing component falls back to
     * stand-alone data.
     */
    private boolean standAlone() {
    	boolean sa = true;
    	EsmoAppComponent app = m_caller.getAppComponentForDialog();
    	if(app!=null){
    		sa=app.standAlone();
    	}
    	return sa;
	}


	/**
	 * Returns null when there is no app component.
	 */
	private String getClientName() {
		String ret=null;
    	EsmoAppComponent app = m_caller.getAppComponentForDialog();
    	if(app!=null){
    		ret=app.getDefaultClientName();
    	}
    	return ret;
	}


	protected EwtContainer createUpperTreePanel()
    {
        EwtContainer ret = new EwtContainer();
        GridBagLayout gbl1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();

        ret.setLayout(gbl1);

        s_tree = new DataDrivenTree();

        m_sTreeBox = new ScrollBox(s_tree, 0, 0);

        // Both weights are 1.0, so the scroll box takes all the space in its panel.
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbc1.anchor = GridBagConstraints.NORTH;
        gbc1.weightx = 1.0;
        gbc1.weighty = 1.0;

        gbl1.setConstraints(m_sTreeBox, gbc1);
        ret.add(m_sTreeBox);

        return ret;
    }

    protected String getSelLabelMsg(){
        
        return (getResourceText("3014"));
    }
    
    /**
     * Only events from the selection field count; the button is enabled on any change, even to
     * blank text.
     */
    public void textValueChanged(TextEvent evt){
    
        if (evt.getSource() == m_selField){

            enableConfirmButton();
        }
    }
    
    /**
     * Called on each tree selection change; enables confirm even when s is empty.
     */
    public void setSelectionField(String s){
        
        m_selField.setText(s);
        enableConfirmButton();
    }


    protected EwtContainer createLowerSearchPanel()
    {
        EwtContainer ret = new EwtContainer();
        GridBagLayout gbl1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();

        ret.setLayout(gbl1);


        m_selLabel = new LWLabel(getSelLabelMsg());

        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.anchor = GridBagConstraints.EAST;
        gbc1.insets = new Insets(1, 1, 1, 1);

        gbl1.setConstraints(m_selLabel, gbc1);
        ret.add(m_selLabel);

        // The field starts with the last confirmed or cancelled text, and confirm starts disabled
        // only if that text is blank after trimming.
        m_selField = new LWTextField(s_historyURL);
        
        debug("setConfirmButtonProps history= "+s_historyURL);
        
        if (s_historyURL.trim().equals(""))
            disableConfirmButton();
        else
            enableConfirmButton();
        
        // Added after the field is built, so the starting text fires no event here.
        m_selField.addTextListener(this);

        gbc1.anchor = GridBagConstraints.NORTHWEST;
        gbc1.fill = GridBagConstraints.HORIZONTAL;
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx = 1.0;
        gbc1.insets = new Insets(1, 1, 1, 1);
        gbl1.setConstraints(m_selField, gbc1);
        ret.add(m_selField);

        return ret;
    }

    protected EwtContainer createTreePanel()
    {
        EwtContainer ret = new EwtContainer();
        GridBagLayout gbl1 = new GridBagLayout();

        ret.setLayout(gbl1);
        EwtContainer ewc = createUpperTreePanel();
        gbl1.setConstraints(ewc, getupperTreePanelConstraints());
        ret.add(ewc);
        EwtContainer ewl = createLowerSearchPanel();
        gbl1.setConstraints(ewl, getLowerSearchPanelConstraints());
        ret.add(ewl);

        return ret;
    }

    protected GridBagConstraints getupperTreePanelConstraints()
    {
        GridBagConstraints ret = new GridBagConstraints();
        ret.fill = GridBagConstraints.BOTH;
        ret.gridx = 0;
        ret.gridy = GridBagConstraints.RELATIVE;
        ret.anchor = GridBagConstraints.NORTHWEST;
        ret.weightx = 1.0;
        // Weighted 0.9 against the lower panel's 0.1, so the tree gets nine tenths of any extra
        // vertical space.
        ret.weighty = 0.9;

        return ret;
    }

    protected GridBagConstraints getLowerSearchPanelConstraints()
    {
        GridBagConstraints ret = new GridBagConstraints();
        ret.fill = GridBagConstraints.HORIZONTAL;
        ret.gridx = 0;
        ret.gridy = GridBagConstraints.RELATIVE;
        ret.anchor = GridBagConstraints.CENTER;
        ret.weightx = 1.0;
        ret.weighty = 0.1;

        return ret;
    }

    protected void setDialogSize()
    {
        this.setSize(330,330);
    }

    /**
     * Both onConfirm and onCancel store the trimmed field text in s_historyURL, so the next dialog
     * reopens with it; only confirm passes it on, as a one-element selection array.
     */
    protected void onConfirm()
    {
        s_historyURL = m_selField.getText().trim();
        String[] retValue= {m_selField.getText().trim()};
        m_caller.setSelection(retValue);
        m_caller.setSelectionAccepted(true);
        this.dispose();
    }

    protected void onCancel()
    {
        s_historyURL = m_selField.getText().trim();
        // Cancel marks the selection rejected and clears it to null before disposing.
        m_caller.setSelectionAccepted(false);
        m_caller.setSelection(null);
        this.dispose();
    }

    protected void debug(String s){
        AdminTRACE.out("EsmtSearchTreeDialog: "+s);
    }


    public void dTreeSelectionChanging(DTreeSelectionEvent e){
    }

    /**
     * Falls back to an empty path when the data source has no item proxy, so the field is cleared
     * and a stack trace printed.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent e){
        String path = "";
        debug("dTreeSelectionChanged: "+e.toString());
        EsmaEntryProxy proxy = (EsmaEntryProxy) (m_data.getItemProxy());
        if (proxy != null)
        {//can get selection
            path = m_data.getLastSelection();
        }//can get seletion
        else
        {
            try{
            	throw new Exception("dTreeSelectionChanged: no proxy!");
            }catch(Exception ex){
            	ex.printStackTrace();
            }
        }
        setSelectionField(path);
    }
    
    /**
     * A null vector leaves all filter state unchanged and notifies nobody.
     */
    public void setExpandFilter(Vector v){
        if (v == null)
            return;
        
        // Sized to the vector, but in CUSTOM mode only slot 0 is filled and the rest stay null.
        m_filters = new Attribute[v.size()];
        
        // CUSTOM mode needs at least one element, since setCustomExpandFilter reads element 0.
        if(m_expandType == CUSTOM){
            setCustomExpandFilter(v);
        }else{//search path
            String[] values=new String[1];
            values[0]=DEFAULT_VALUE;
            // Each name gets the value "*" and is marked as an OR filter; for example {"dc","o"}
            // gives dc=* OR o=*.
            for(int i = 0; i < v.size(); i++) {
                m_filters[i] = new Attribute((String)v.elementAt(i),values);
                m_filters[i].setAndFilter(false); //Or Filter
            }

            // The vector itself is kept as the selected types.
            m_selectedTypes = v;
        }
        
        // Listeners run after the new filters are in place, so they can read them through
        // getExpandFilter.
        triggerExpandFilterChangeCallback();
        
    }
    
    public Attribute[] getExpandFilter(){
        return m_filters;
    }
    
    public Vector getSelectedTypes(){
        return m_selectedTypes;
    }
    
    public String getCustomEntryString(){
        return m_customEntryString;
    }
    
    
    public int getExpandType(){
        return m_expandType;
    }
    
    /**
     * Only stores the type; the filters change on the next setExpandFilter call, not here.
     */
    public void setExpandType(int expandType){
        m_expandType = expandType;
        
    }
 
    public void addExpandFilterChangeListener(EsmtExpandFilterChangeCallback esmt){
        synchronized(m_expandFilterChangeListeners){
            m_expandFilterChangeListeners.addElement(esmt);
        }
    }
     
    public void removeExpandFilterChangeListener(EsmtExpandFilterChangeCallback esmt){
        synchronized(m_expandFilterChangeListeners){
            if(!m_expandFilterChangeListeners.isEmpty()){
                m_expandFilterChangeListeners.removeElement(esmt);
            }
        }
    }
    
    /**
     * The empty check runs outside the lock as a quick exit; the loop walks a clone, so a listener
     * can add or remove listeners during its callback without disturbing the iteration.
     */
    private void triggerExpandFilterChangeCallback(){
        if(m_expandFilterChangeListeners.isEmpty()){
            return;
        }
        
        synchronized(m_expandFilterChangeListeners){
            Enumeration enumeration = ((Vector)m_expandFilterChangeListeners.clone()).elements();
            while(enumeration.hasMoreElements()){
                ((EsmtExpandFilterChangeCallback)enumeration.nextElement()).expandFilterChanged();
            }
        
        }
    }
    

    /**
     * Opened from the popup menu item, with this instance and a title from message 5021.
     */
    private void invokeExpandFilterDialog(){
            EsmtTreeExpandFilterDialog expandDialog = new EsmtTreeExpandFilterDialog((BufferedFrame)null, m_esmtMsgBundle.getMessage("5021", false), this);
            expandDialog.show();
    }

    /**
     * Called only from the constructor; builds objectclass=* without calling setAndFilter, unlike
     * the non-custom branch of setExpandFilter.
     */
    private void setDefaultExpandFilter(){
        m_filters = new Attribute[1];
        String[] values=new String[1];
        values[0]=DEFAULT_VALUE;
        m_filters[0] = new Attribute(DEFAULT_NAME,values);
    
    }


    /**
     * Splits at the first '='; for "cn=smith*" it builds name "cn" with value "smith*". A string
     * with no '=' becomes the name whole, and values[0] stays null.
     */
    private void setCustomExpandFilter(Vector v){
    	String[] values=new String[1];
    	String entryString=(String)v.elementAt(0);
    	m_customEntryString = entryString;
    	    	
    	int pos = entryString.indexOf("=");
    	if(pos>=0){
    		values[0]=entryString.substring(pos+1);
    		entryString=entryString.substring(0,pos);    		
    	}
    	m_filters[0] = new Attribute(entryString,values);
    	
    
    }



    /**
     * isPopupTrigger is true on press on some platforms and on release on others, so
     * TreeMouseHandler forwards press, release and click; the menu appears at the mouse point over
     * the tree.
     */
    final void showPopupMenu(MouseEvent evt) {
	//receive right mouse button clicks
    	if (evt.isPopupTrigger())
    		m_popupMenu.show(s_tree, evt.getX(), evt.getY());
    }
    

    
    /**
     * The menu is added to the dialog so it can be shown over the tree; its single item opens the
     * filter dialog.
     */
    private void addPopupMenu(){
    	//add the popup menu here
    	add(m_popupMenu);
    	String customExpand = this.m_esmtMsgBundle.getMessage("5026", false);
    	m_popupMenu.add(m_customExpandItem = new MenuItem(customExpand));

    	m_customExpandItem.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			if (evt.getSource() == m_customExpandItem)
    			{
    				invokeExpandFilterDialog();
    			}
    		}
    	});
    }
    

    
    

}
