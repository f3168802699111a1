/*
 * Builds and drives the General tab of a cache's property dialog: a group of three state choices
 * beside a status image, and a group with the editable cache name plus read-only node, origin
 * database and last-update time. onCreatePage lays out the two groups, and initializePage then
 * copies values from the cache object m_object into them through setState and getUpdateTime. After
 * that the listeners work the other way: picking a state choice or typing a name writes straight
 * back to m_object and flags the page as modified. State codes 0 to 3 are shared by setState,
 * itemStateChanged and getUpdateTime, and code 3 is a state in which no choice is offered.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *  This is the "General" page found within the Cache Properties dialog.
 */
public class VtoCacheGeneralPage extends VtoCachePropertyPage implements ItemListener, TextListener
{
    /**
     * Read-only display of the cache's node. It is made non-editable and borderless in
     * getDataComponent and filled in initializePage.
     */
    private LWTextField m_nodeField = new LWTextField();
    private LWTextField m_originField = new LWTextField();
    /**
     * The only editable field on the page; textValueChanged pushes every text change in it to
     * m_object.
     */
    private LWTextField m_nameField = new LWTextField();
    /**
     * Shows the string built by getUpdateTime; it is read-only.
     */
    private LWTextField m_updateTimeField = new LWTextField();
    
    /**
     * Status images, one per state: setState and itemStateChanged pick red for 2, yellow for 1 and
     * green for 0, and setState alone uses gray for 3.
     */
    private Image s_trafficRedImage = VtoImage.getImage("1000");
    private Image s_trafficYellowImage = VtoImage.getImage("1002");
    private Image s_trafficGreenImage = VtoImage.getImage("1001");
    private Image s_trafficGrayImage = VtoImage.getImage("1003");
    /**
     * Starts with the green image until setState replaces it during initializePage.
     */
    private ImageCanvas m_cacheStateCanvas = new VtxImageCanvas(s_trafficGreenImage);

    /**
     * Created in getStateComponent, so they are null until onCreatePage has run; setState and
     * itemStateChanged rely on that order.
     */
    private LWCheckbox m_stoppedCheck, m_pausedCheck, m_runningCheck;

    private static final int PAD = 10;

    /**
     * Tells the first build of the page apart from later rebuilds, as checked at the top of
     * onCreatePage.
     */
    private boolean m_onCreatePageCalled = false;
    
    /**
     * Date patterns for getUpdateTime: the full one for states other than 3, and the short one for
     * state 3.
     */
    private static final String UPDATE_DATE_FORMAT = VtoMessage.getMessage( "3106");
    private static final String UPDATE_DATE_FORMAT_SHORT = VtoMessage.getMessage( "3107");

    public VtoCacheGeneralPage( VboCache object, VtoSurrogate ps)
    {
        super( object, ps, "0500");
    }

    protected void onCreatePage()
    {
        try
        {
            // On every call after the first one, reload the cache attributes
            // so that the fields show the current values.
            //
            if (m_onCreatePageCalled)
            {
                ( (VtoCache) getPS().getObject()).resetAttributes();
            }
            else
                m_onCreatePageCalled = true;

            setLayout( new GridBagLayout());

            VxxUtil.addComponent( this, 
                                  getStateComponent(), 
                                  GridBagConstraints.NORTHWEST, 
                                  GridBagConstraints.HORIZONTAL,
                                  1, 0, 0, 0, 
                                  new Insets( PAD, PAD, PAD, PAD),
                                  0, 0, 
                                  0, 0);

            VxxUtil.addComponent( this,
                                  getDataComponent(),
                                  GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.HORIZONTAL,
                                  0, 0, 0, 1, 
                                  new Insets( 0, PAD, PAD, PAD),
                                  0, 0, 
                                  1, 1);
        }
        catch (Throwable e)
        {
            // Failures while building, including the attribute reset, are shown in a dialog and
            // not rethrown, so the page can be left partly built.
            VxxUtil.displayExceptionBox( e);
        }
    }

    /**
     * Returns a group box with the status image on its west side and the three state choices
     * stacked in the center. As a side effect it assigns m_stoppedCheck, m_pausedCheck and
     * m_runningCheck.
     */
    private EwtContainer getStateComponent()
    {
        EwtContainer component = new EwtContainer();

        component.setLayout( new BorderLayout());
		component.setBorderPainter(UIManager.createGroupBoxPainter( VtoMessage.getMessage( "1200")));
        
        EwtContainer radioButtonsContainer = new EwtContainer();
        radioButtonsContainer.setLayout( new GridBagLayout());

        // All three boxes share this group so that checking one unchecks the others, which is why
        // each branch of setState checks only one.
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        m_stoppedCheck = new LWCheckbox( VtoMessage.getMessage( "1201"), checkboxGroup, false);
        MnemonicUtils.processMnemonic(m_stoppedCheck);
        // Each box reports to this page's itemStateChanged, which writes the chosen state to
        // m_object.
        m_stoppedCheck.addItemListener( this);

        VxxUtil.addComponent( radioButtonsContainer, 
                              m_stoppedCheck,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 1, 0, 0, 
                              new Insets( 10, 30, 0, 0),
                              0, 0,
                              1, 1);

        m_pausedCheck = new LWCheckbox( VtoMessage.getMessage( "1202"), checkboxGroup, false);
        MnemonicUtils.processMnemonic(m_pausedCheck);
        m_pausedCheck.addItemListener( this);

        VxxUtil.addComponent( radioButtonsContainer,
                              m_pausedCheck,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 1, 0, 1, 
                              new Insets( 5, 30, 0, 0),
                              0, 0,
                              1, 0);

        m_runningCheck = new LWCheckbox( VtoMessage.getMessage( "1203"), checkboxGroup, false);
        MnemonicUtils.processMnemonic(m_runningCheck);
        m_runningCheck.addItemListener( this);
        
        VxxUtil.addComponent( radioButtonsContainer,
                              m_runningCheck,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 1, 0, 2, 
                              new Insets( 5, 30, VtoCacheGeneralPage.PAD, 0),
                              0, 0,
                              1, 1);

        EwtContainer iconContainer = new EwtContainer();
        iconContainer.setLayout( new BorderLayout());
        iconContainer.add( m_cacheStateCanvas);
        
        component.add( iconContainer, BorderLayout.WEST);
        component.add( radioButtonsContainer, BorderLayout.CENTER);
        
        return component;
    }

    /**
     * Returns a group of label/field pairs in the order name, node, origin database, update time.
     * Only the name field accepts input.
     */
    private EwtContainer getDataComponent()
    {
        EwtContainer component = new EwtContainer();
        component.setLayout( new GridBagLayout());
        component.setBorderPainter(UIManager.createGroupBoxPainter( VtoMessage.getMessage( "1207")));

        LWLabel label = new LWLabel( VtoMessage.getMessage( "1204"));
        // Links the label to the field it describes; each pair below is linked the same way.
        label.setLabelFor( m_nameField);
        MnemonicUtils.processMnemonic( label);
         
        VxxUtil.addComponent( component,
                              label,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              1, -1, 
                              0, 0, 
                              new Insets( PAD, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        VxxUtil.addComponent( component, 
                              m_nameField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 0, 
                              1, 0, 
                              new Insets( PAD, PAD, PAD, PAD),
                              0, 0,
                              1, 0);
        // Registered so that edits of the name field reach textValueChanged.
        m_nameField.addTextListener( this);

        LWLabel label1 = new LWLabel( VtoMessage.getMessage( "1205"));
        label1.setLabelFor( m_nodeField);
        // The remaining three fields only display values from m_object, so unlike the name field
        // they are read-only and drawn without a border.
        m_nodeField.setEditable( false);
		m_nodeField.setBorderPainter(NullPainter.getPainter());

        VxxUtil.addComponent( component,
                              label1,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              1, -1, 
                              0, 1, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        VxxUtil.addComponent( component,
                              m_nodeField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 0, 
                              1, 1, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        LWLabel label2 = new LWLabel( VtoMessage.getMessage( "1206"));
        label2.setLabelFor( m_originField);
        m_originField.setEditable( false);
        m_originField.setBorderPainter(NullPainter.getPainter());

        VxxUtil.addComponent( component,
                              label2, 
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              1, -1, 
                              0, 2, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        VxxUtil.addComponent( component,
                              m_originField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 0, 
                              1, 2, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        LWLabel label3 = new LWLabel( VtoMessage.getMessage( "1208"));
        label3.setLabelFor( m_updateTimeField);
        m_updateTimeField.setEditable( false);
        m_updateTimeField.setBorderPainter(NullPainter.getPainter());

        VxxUtil.addComponent( component,
                              label3, 
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE, 
                              1, -1, 
                              0, 3, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        VxxUtil.addComponent( component,
                              m_updateTimeField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              1, 0, 
                              1, 3, 
                              new Insets( 0, PAD, PAD, PAD),
                              0, 0,
                              0, 0);

        return component;
    }

    /**
     * Copies the cache's current values into the controls, so it must run after onCreatePage has
     * created them. The state goes first, through setState, which also picks the image and enables
     * or disables the choices.
     */
    protected void initializePage()
    {
        try
        {
            setState( m_object.getState());
            m_nodeField.setText( m_object.getNode());
            m_originField.setText( m_object.getOriginDatabase());
            m_nameField.setText( m_object.getCacheName());
            // The text depends on m_object.getState(), which selects the date pattern inside
            // getUpdateTime.
            m_updateTimeField.setText( getUpdateTime());
          
            setHelpBook( "master" );
            setHelpTopic( "VtoCacheGeneralPage" );
        }
        catch (Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }
    
    /**
     * Turns the cache's update time into display text. A Date in state 3 is formatted with the
     * short pattern and the formatter's default time zone. A Date in any other state gets the full
     * pattern in the cache's own time zone. A String is shown as it is, and any other value,
     * including null, gives an empty string.
     */
    private String getUpdateTime()
    {
        Object timeObject = m_object.getUpdateTime();
        String displayValue;        
        
        if (timeObject instanceof Date)
        {
            SimpleDateFormat dateFormat;
            
            if (m_object.getState() != 3)
            {
                dateFormat = new SimpleDateFormat( UPDATE_DATE_FORMAT);
                // The zone id comes from the cache, so the shown time is the cache's local time;
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
                dateFormat.setTimeZone(TimeZone.getTimeZone( m_object.getTimeZone()));
            }
            else
                dateFormat = new SimpleDateFormat( UPDATE_DATE_FORMAT_SHORT);            
            
            Date date = (Date) timeObject;
            
            displayValue = "";
            
            if (date != null)
                displayValue = dateFormat.format( date);
        }
        else if (timeObject instanceof String)
            displayValue = (String) timeObject;
        else
            displayValue = "";
            
        return displayValue;
    }

    /**
     * Shows a state code in the controls: 0 checks running with green, 1 paused with yellow and 2
     * stopped with red. Code 3 shows gray with all three choices disabled and unchecked. Any other
     * value throws VxxInternalException with the value as text, so a state of 7 yields the token
     * "7".
     */
    public void setState( int state)
    {
        switch (state)
        {
            case 0:
                // Choices are re-enabled in each regular state, since an earlier call with 3 may
                // have disabled them.
                setEnabledStates( true);
                m_runningCheck.setState( true);
                m_cacheStateCanvas.setImage( s_trafficGreenImage);
                break;

            case 1:
                setEnabledStates( true);
                m_pausedCheck.setState( true);
                m_cacheStateCanvas.setImage( s_trafficYellowImage);
                break;

            case 2:
                setEnabledStates( true);
                m_stoppedCheck.setState( true);
                m_cacheStateCanvas.setImage( s_trafficRedImage);
                break;

            case 3:
                // With the choices disabled, the state cannot be changed from this page.
                m_cacheStateCanvas.setImage( s_trafficGrayImage);
                setEnabledStates( false);

            	// no state button is checked in this state
                m_runningCheck.setState( false);
            	m_pausedCheck.setState( false);
            	m_stoppedCheck.setState( false);
            	
                break;

            default:

                Object[] tokens = new Object[1];
                tokens[ 0 ] = String.valueOf( state );
                throw new VxxInternalException( "0706", tokens);
        }
    }

    /**
     * Enables or disables all three state choices together.
     */
    private void setEnabledStates( boolean state)
    {
        m_runningCheck.setEnabled( state);
        m_pausedCheck.setEnabled( state);
        m_stoppedCheck.setEnabled( state);
    }
    
    /**
     * Writes the chosen state back to m_object and updates the image to match: running gives 0,
     * paused 1 and stopped 2. The branch depends only on the event source, not on whether the box
     * was checked or unchecked; events from any other source are ignored.
     */
    public void itemStateChanged( ItemEvent event)
    {
        try
        {
            if (event.getSource() == m_runningCheck)
            {
                m_cacheStateCanvas.setImage( s_trafficGreenImage);
                m_object.setState( 0);
                setModified( true);
            }
            else if (event.getSource() == m_stoppedCheck)
            {
                m_cacheStateCanvas.setImage( s_trafficRedImage);
                m_object.setState( 2);
                setModified( true);
            }
            else if (event.getSource() == m_pausedCheck)
            {
                m_cacheStateCanvas.setImage( s_trafficYellowImage);
                m_object.setState( 1);
                setModified( true);
            }
        }
        catch (Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }
    
    /**
     * Runs for each text change in the name field and copies the trimmed text to m_object, so "
     * sales " is stored as "sales" while the field keeps its spaces.
     */
    public void textValueChanged( TextEvent event)
    {
        try
        {
            m_object.setCacheName( m_nameField.getText().trim());
            setModified( true);
        }
        catch (Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }
}
