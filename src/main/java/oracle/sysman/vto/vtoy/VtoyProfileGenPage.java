/*
 * Edits a VboyProfile's name and nine resource limits on one property page. onCreatePage builds a
 * top row (image, label, name field) and two titled group boxes of label, combo box and unit rows,
 * registering this page as listener on every input. initializePage needs those components, since
 * it fills them: it calls obj.init(1), shows the name, refills every combo with presets and
 * selects each current limit read by index 0 to 8. Edits flow back through focusLost,
 * textValueChanged and itemStateChanged to _updateAttribute, which writes the selected text to the
 * same index, or to onNameChanged for the name. These listeners mark the page modified as they
 * write.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
* This class represents the generic page of the Vdb Profile Manager
*
*/
public class VtoyProfileGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{

    // Message Bundle for this Class
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    // Image Bundle for this Class
    private ImageBundle m_imgBundle;

    //flag to check whether user is editing any
    //values in textfields
    private boolean m_editingText = false;

    // UI
    private ImageCanvas _image;
    private LWLabel     profileLabel;
    private VtxQuotedTextField profileName;
    /**
     * The nine combo boxes map, in declaration order, to attribute-limit indices 0 to 8 in both
     * initializePage and _updateAttribute.
     */
    private ComboBox    cpuSess;
    private ComboBox    cpuCall;
    private ComboBox    connectTime;
    private ComboBox    idleTime;
    private ComboBox    concurSess;
    private ComboBox    readsSess;
    private ComboBox    readsCall;
    private ComboBox    privateSGA;
    private ComboBox    compLimit;

    // The VboyProfile object being edited
    private VboyProfile obj;

    // Constructor. Sets the card name
    public VtoyProfileGenPage( VboyProfile b )
    {
        // The page title comes from message 3004; obj can be replaced later through setObject.
        super(msgBundle.getMessage("3004", false));
        obj = b;
    } // VtoyProfileGenPage()


    // Lazily create the image bundle
    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            // Built on the first call with the loader from getImageLoader and reused afterwards.
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
        }
        return m_imgBundle;
    } // getImgBundle()


    public void onSetActive()
    {
        // In ASM mode the help is set on the property sheet
        if ( isASMMode() )
        {
            // In ASM mode help is attached to the property sheet rather than the page, and
            // initializePage skips its own help setup; both are set before the base class
            // activates the page.
            getPS().setHelpBook( "master" );
            getPS().setHelpTopic( "vtzProfile_Property_Sheet_General_Page" );
        }

        super.onSetActive();
    }


    // Override to set object to be delegated to.
    public void setObject( VboObject b )
    {
        // Only the edited object changes here; the name field and combo boxes are refreshed from
        // it in initializePage.
        obj = VboyProfileHelper.narrow(b);
    } // setObject()


    // Get object to be delegated to.
    protected VboObject getObject()
    {
           // Returns the same object that the listeners write edits to.
           return obj;
    } // getObject()


    // Page creation.
    protected void onCreatePage()
    {
        // Listen for the page being shown to set the initial focus.
        addComponentListener( this );

        // Image: Initialize and add to container.
       _image = new ImageCanvas( getImgBundle().getImage("1002"));

        // One GridBagLayout and one GridBagConstraints serve both top and, later, info.
        // setConstraints copies the values per component, which is why cst can be changed and
        // reset between components without affecting earlier ones.
        GridBagLayout        gridBagLayout = new GridBagLayout();
        GridBagConstraints   cst = new GridBagConstraints();
                             // NORTHWEST anchoring is never reset, so every component placed with
                             // cst keeps it.
                             cst.anchor = GridBagConstraints.NORTHWEST;

        EwtContainer top = new EwtContainer();
        top.setLayout( gridBagLayout );
        gridBagLayout.setConstraints(_image, cst);
        top.add(_image);

        String tLabel = msgBundle.getMessage("3005", false);
        profileLabel= new LWLabel(tLabel,1);
        // The 5-pixel bottom inset applies to the label only and is cleared before the next
        // component.
        cst.insets = new Insets(0,0,5,0);
        gridBagLayout.setConstraints(profileLabel,cst);
        cst.insets = new Insets(0,0,0,0);
        top.add(profileLabel);


        // text field: Add a listener.
        profileName = new VtxQuotedTextField();
        // Name edits reach onNameChanged from both listeners, under the conditions checked in
        // textValueChanged and focusLost.
        profileName.addTextListener(this);
        profileName.addFocusListener(this);

        // accessibility
        profileLabel.setLabelFor(profileName);

        // The name field takes the rest of the row, gets all the horizontal weight and stretches;
        // the four resets restore the defaults for later components.
        cst.weightx = 1.0;
        cst.gridwidth = GridBagConstraints.REMAINDER;
        cst.fill = GridBagConstraints.HORIZONTAL;
        cst.insets = new Insets(0,0,5,0);
        gridBagLayout.setConstraints(profileName,cst);
        cst.insets = new Insets(0,0,0,0);
        cst.weightx = 0.0;
        cst.gridwidth = 1;
        cst.fill = GridBagConstraints.NONE;
        top.add(profileName);

        //resources Panel
        EwtContainer res = new EwtContainer();       
        // Get border with title from message bundle.
        String szTitle = msgBundle.getMessage("3010", false);
        res.setBorderPainter(UIManager.createGroupBoxPainter(szTitle));
        // The weight array is shared by both limit panels. Four label, combo and unit triples go
        // into res and five into pwd, matching the first argument of each layout.
        int unit[] = {3,3,2};
        res.setLayout(new VtxWeightedGridLayout(4,3,unit, 5, 5));

        String rLabel = msgBundle.getMessage("3011", false);
        LWLabel cpusessionLbl = new LWLabel(rLabel);
        res.add(cpusessionLbl);

        // combobox: Initialize and add to container. Add listener.
        cpuSess = new ComboBox();
        // Each combo box registers all three listeners, so selection, focus loss and typed text
        // all route to _updateAttribute with this box as the source.
        cpuSess.addItemListener(this);
        cpuSess.addFocusListener(this);
        cpuSess.addTextListener(this);

        // accessibility
        cpusessionLbl.setLabelFor(cpuSess);
        res.add(cpuSess);

        String unitLabel = msgBundle.getMessage("3021", false);
        res.add( new LWLabel(unitLabel) );


        rLabel = msgBundle.getMessage("3012", false);
        LWLabel cpucallLbl = new LWLabel(rLabel);
        res.add(cpucallLbl);

        // combobox: Initialize and add to container. Add listener.
        cpuCall = new ComboBox();
        cpuCall.addItemListener(this);
        cpuCall.addFocusListener(this);
        cpuCall.addTextListener(this);

        // accessibility
        cpucallLbl.setLabelFor(cpuCall);
        res.add(cpuCall);

        unitLabel = msgBundle.getMessage("3021", false);
        res.add( new LWLabel(unitLabel) );


        rLabel = msgBundle.getMessage("3013", false);
        LWLabel conLbl = new LWLabel(rLabel);
        res.add(conLbl);

        // combobox: Initialize and add to container. Add listener.
        connectTime = new ComboBox();
        connectTime.addItemListener(this);
        connectTime.addFocusListener(this);
        connectTime.addTextListener(this);

        // accessibility
        conLbl.setLabelFor(connectTime);
        res.add(connectTime);

        // Connect time and idle time share unit message 3022, as the two CPU limits share 3021.
        unitLabel = msgBundle.getMessage("3022", false);
        res.add( new LWLabel(unitLabel) );


        rLabel = msgBundle.getMessage("3014", false);
        LWLabel idleLbl = new LWLabel(rLabel);
        res.add(idleLbl);

        // combobox: Initialize and add to container. Add listener.
        idleTime = new ComboBox();
        idleTime.addItemListener(this);
        idleTime.addFocusListener(this);
        idleTime.addTextListener(this);

        // accessibility
        idleLbl.setLabelFor(idleTime);
        res.add(idleTime);

        unitLabel = msgBundle.getMessage("3022", false);
        res.add( new LWLabel(unitLabel) );


        //second limits panel
        EwtContainer pwd = new EwtContainer();
        // Get border with title from message bundle.
        szTitle = msgBundle.getMessage("3015", false);
        pwd.setBorderPainter(UIManager.createGroupBoxPainter(szTitle));
        // pwd reuses the unit weights of res with one more row.
        pwd.setLayout(new VtxWeightedGridLayout(5,3,unit, 5, 5));

        String pLabel = msgBundle.getMessage("3016", false);
        LWLabel concurSessLbl = new LWLabel(pLabel);
        pwd.add(concurSessLbl);

        // combobox: Initialize and add to container. Add listener.
        concurSess = new ComboBox();
        concurSess.addItemListener(this);
        concurSess.addFocusListener(this);
        concurSess.addTextListener(this);

        // accessibility
        concurSessLbl.setLabelFor(concurSess);
        pwd.add(concurSess);

        unitLabel = msgBundle.getMessage("3023", false);
        pwd.add( new LWLabel(unitLabel) );


        pLabel = msgBundle.getMessage("3017", false);
        LWLabel readsSessLbl = new LWLabel(pLabel);
        pwd.add(readsSessLbl);

        // combobox: Initialize and add to container. Add listener.
        readsSess = new ComboBox();
        readsSess.addItemListener(this);
        readsSess.addFocusListener(this);
        readsSess.addTextListener(this);

        // accessibility
        readsSessLbl.setLabelFor(readsSess);
        pwd.add(readsSess);

        unitLabel = msgBundle.getMessage("3024", false);
        pwd.add( new LWLabel(unitLabel) );


        pLabel = msgBundle.getMessage("3018", false);
        LWLabel readsCallLbl = new LWLabel(pLabel);
        pwd.add(readsCallLbl);

        // combobox: Initialize and add to container. Add listener.
        readsCall = new ComboBox();
        readsCall.addItemListener(this);
        readsCall.addFocusListener(this);
        readsCall.addTextListener(this);

        // accessibility
        readsCallLbl.setLabelFor(readsCall);
        pwd.add(readsCall);

        unitLabel = msgBundle.getMessage("3024", false);
        pwd.add( new LWLabel(unitLabel) );


        pLabel = msgBundle.getMessage("3019", false);
        LWLabel privateSGALbl = new LWLabel(pLabel);
        pwd.add(privateSGALbl);

        // combobox: Initialize and add to container. Add listener.
        privateSGA = new ComboBox();
        privateSGA.addItemListener(this);
        privateSGA.addFocusListener(this);
        privateSGA.addTextListener(this);

        // accessibility
        privateSGALbl.setLabelFor(privateSGA);
        pwd.add(privateSGA);

        unitLabel = msgBundle.getMessage("3025", false);
        pwd.add( new LWLabel(unitLabel) );


        pLabel = msgBundle.getMessage("3020", false);
        LWLabel compLimitLbl = new LWLabel(pLabel);
        pwd.add(compLimitLbl);

        // combobox: Initialize and add to container. Add listener.
        compLimit = new ComboBox();
        compLimit.addItemListener(this);
        compLimit.addFocusListener(this);
        compLimit.addTextListener(this);

        // accessibility
        compLimitLbl.setLabelFor(compLimit);
        pwd.add(compLimit);

        unitLabel = msgBundle.getMessage("3026", false);
        pwd.add( new LWLabel(unitLabel) );


        // Container to hold all the sub containers.
        EwtContainer info = new EwtContainer();
        info.setLayout( gridBagLayout );

                      // Each sub-container spans its whole row and fills horizontally, so top, res
                      // and pwd stack vertically; the resets after it put cst back for the next
                      // one.
                      cst.fill = GridBagConstraints.HORIZONTAL;
                      cst.weightx = 1.0;
                      cst.gridwidth = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(top, cst);
        cst.fill = GridBagConstraints.NONE;
        cst.weightx = 1.0;
        cst.gridwidth = 1;
        info.add(top);
                      cst.fill = GridBagConstraints.HORIZONTAL;
                      cst.weightx = 1.0;
                      cst.gridwidth = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(res, cst);
        cst.fill = GridBagConstraints.NONE;
        cst.weightx = 1.0;
        cst.gridwidth = 1;
        info.add(res);
                      cst.fill = GridBagConstraints.HORIZONTAL;
                      cst.weightx = 1.0;
                      cst.gridwidth = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(pwd, cst);
        cst.fill = GridBagConstraints.NONE;
        cst.weightx = 1.0;
        cst.gridwidth = 1;
        info.add(pwd);
        
        // Move the above page components to main container,
        // placed north in a Border Layout
        setLayout(new BorderLayout());
        // NORTH keeps the stacked sections at their preferred height at the top of the page when
        // it is resized, leaving any extra space below them.
        add(info, BorderLayout.NORTH);

    } // onCreatePage


    private String _initCap( String s )
    {
        // Converts upper-case DEFAULT and UNLIMITED to the spelling of the preset items so _select
        // can match them; any other string, such as "36000", is returned as is. s must be
        // non-null, since equals is called on it.
        if ( s.equals("DEFAULT") )
        {
            return "Default";
        }
        if ( s.equals("UNLIMITED") )
        {
            return "Unlimited";
        }
        return s;
    }

    private void _select( ComboBox cmb, String item )
    {
        // The existing item is tried first. If nothing matches, for example a limit of "500" in
        // cpuSess, the value is appended after the five presets and then selected, so a non-preset
        // value is still shown.
        cmb.select(item);
        if ( cmb.getSelectedIndex() == -1 )
        {
            cmb.addItem(item);
            cmb.select(item);
        }
    } // _select()

    private void _addInitialValues()
    {

         // All nine lists are refilled while holding cpuSess's tree lock. Each is emptied first
         // and then gets Default, Unlimited and three numeric presets in that order; the first two
         // match _initCap's output.
         synchronized ( cpuSess.getTreeLock() )
         {
            //refill the comboboxes with the initial values
            cpuSess.removeAll();
            cpuSess.addItem("Default");
            cpuSess.addItem("Unlimited");
            cpuSess.addItem("1000");
            cpuSess.addItem("6000");
            cpuSess.addItem("36000");

            cpuCall.removeAll();
            cpuCall.addItem("Default");
            cpuCall.addItem("Unlimited");
            cpuCall.addItem("1000");
            cpuCall.addItem("6000");
            cpuCall.addItem("36000");

            connectTime.removeAll();
            connectTime.addItem("Default");
            connectTime.addItem("Unlimited");
            connectTime.addItem("30");
            connectTime.addItem("60");
            connectTime.addItem("120");

            idleTime.removeAll();
            idleTime.addItem("Default");
            idleTime.addItem("Unlimited");
            idleTime.addItem("1");
            idleTime.addItem("15");
            idleTime.addItem("60");

            concurSess.removeAll();
            concurSess.addItem("Default");
            concurSess.addItem("Unlimited");
            concurSess.addItem("1");
            concurSess.addItem("2");
            concurSess.addItem("10");

            readsSess.removeAll();
            readsSess.addItem("Default");
            readsSess.addItem("Unlimited");
            readsSess.addItem("1000");
            readsSess.addItem("5000");
            readsSess.addItem("10000");

            readsCall.removeAll();
            readsCall.addItem("Default");
            readsCall.addItem("Unlimited");
            readsCall.addItem("1000");
            readsCall.addItem("5000");
            readsCall.addItem("10000");

            privateSGA.removeAll();
            privateSGA.addItem("Default");
            privateSGA.addItem("Unlimited");
            privateSGA.addItem("4");
            privateSGA.addItem("16");
            privateSGA.addItem("256");

            compLimit.removeAll();
            compLimit.addItem("Default");
            compLimit.addItem("Unlimited");
            compLimit.addItem("1000000");
            compLimit.addItem("5000000");
            compLimit.addItem("10000000");
        }

    }

    // Initialize the page.
    protected void initializePage()
    {
        try
        {
            //check if we are creating a profile
            boolean boolCreating = obj.isCreating();
            boolean boolASM      = isASMMode();

            // init(1) runs before any getter below. If it throws, the rest of the try block is
            // skipped, including the combo refill, but help and initial focus are still set.
            obj.init(1);

            //set the profile name
            profileName.setText(obj.getName());
            // The name can be edited only while a profile is being created or in ASM mode.
            profileName.setEnabled( boolCreating || boolASM );

            // Presets go in before _select runs, so matching current values select an existing
            // item instead of being appended.
            _addInitialValues();

            // This index order must match _updateAttribute, which writes each value back under the
            // same index.
            _select(cpuSess,    _initCap(obj.getAttributeLimit( (short) 0 )));
            _select(cpuCall,    _initCap(obj.getAttributeLimit( (short) 1 )));
            _select(connectTime,_initCap(obj.getAttributeLimit( (short) 2 )));
            _select(idleTime,   _initCap(obj.getAttributeLimit( (short) 3 )));
            _select(concurSess, _initCap(obj.getAttributeLimit( (short) 4 )));
            _select(readsSess,  _initCap(obj.getAttributeLimit( (short) 5 )));
            _select(readsCall,  _initCap(obj.getAttributeLimit( (short) 6 )));
            _select(privateSGA, _initCap(obj.getAttributeLimit( (short) 7 )));
            _select(compLimit,  _initCap(obj.getAttributeLimit( (short) 8 )));
        }
        catch(VboInitFailureException vbofx)
        {
            VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " + vbofx.getMessage() );
            vbofx.printStackTrace();
        }
        catch(VboInsufficientInitException vboinfx)
        {
            VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " + vboinfx.getMessage() );
            vboinfx.printStackTrace();
        }

        // Page-level help is set only outside ASM mode; onSetActive handles help in ASM mode.
        if ( !isASMMode() )
        {
            setHelpBook("master");
            setHelpTopic("VtoyProfileGenPage");
        }

        //set initial focus to the profile name if in creating mode
        setInitialFocus();

    } // initializePage()

    // FocusListener
    public void focusGained( FocusEvent e )
    {
    }

    public void focusLost( FocusEvent e )
    {
        // When the name field loses focus, its text is pushed through onNameChanged without
        // marking the page modified here. Every other source is a combo box, whose current
        // selection is written back before the page is marked modified.
        if ( e.getComponent() == profileName )
        {
            onNameChanged();
        }
        else
        {
            _updateAttribute( e.getSource() );
            setModified(true, true);
        }

    } // focusLost()

    // TextListener
    public void textValueChanged(TextEvent evt)
    {
      // Typed text reaches the profile immediately only in Show SQL mode; otherwise it waits for
      // focusLost or a selection event. The page is marked modified on every text change either
      // way.
      if(evt.getSource() == profileName)
      {
        // update the profile name only in SHOW SQL mode
        //change the name in the proxy object
        if ( getIsShowSQLMode() )
        {
            onNameChanged();
        }
      }
      else if ( getIsShowSQLMode() )
      {
        _updateAttribute( evt.getSource() );
      }

      // mark this page as modified
      setModified(true, true);
    } // textValueChanged()

    // ItemListener
    public void itemStateChanged( ItemEvent e )
    {
        // Only SELECTED events write the value; DESELECTED events are ignored.
        if ( e.getStateChange() == e.SELECTED )
        {
            _updateAttribute( e.getSource() );
            setModified(true, true);
        }

    } // itemStateChanged()

    // ComponentListener
    public void componentResized(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
        // Each time the page is shown, focus returns to the name field if a profile is being
        // created.
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void setInitialFocus()
    {
        // set initial focus to the profile name text field
        // if we are in creating mode
        if ( obj.isCreating() && profileName != null )
        {
            // profileName is null until onCreatePage runs, hence the check; obj is not checked and
            // must already be set.
            profileName.requestFocus();
        }
    }

    // Generic attribute updating.
    private void _updateAttribute( Object source )
    {
        // Maps the source combo box to its attribute index 0 to 8 and passes the selected text
        // unchanged, so "Default" and "Unlimited" go back in that mixed-case spelling. Unknown
        // sources are ignored.
        if( source == cpuSess )
        {
            selectedAttributeComboBox( (short) 0, cpuSess.getSelectedItem());
        }
        else if( source == cpuCall )
        {
            selectedAttributeComboBox( (short) 1, cpuCall.getSelectedItem());
        }
        else if( source == connectTime )
        {
            selectedAttributeComboBox( (short) 2, connectTime.getSelectedItem());
        }
        else if( source == idleTime )
        {
            selectedAttributeComboBox( (short) 3, idleTime.getSelectedItem());
        }
        else if( source == concurSess )
        {
            selectedAttributeComboBox( (short) 4, concurSess.getSelectedItem());
        }
        else if( source == readsSess )
        {
            selectedAttributeComboBox( (short) 5, readsSess.getSelectedItem());
        }
        else if( source == readsCall )
        {
            selectedAttributeComboBox( (short) 6, readsCall.getSelectedItem());
        }
        else if( source == privateSGA )
        {
            selectedAttributeComboBox( (short) 7, privateSGA.getSelectedItem());
        }
        else if( source == compLimit )
        {
            selectedAttributeComboBox( (short) 8, compLimit.getSelectedItem());
        }
    } // _updateAttribute()

    //Code for enforcing quoted names by default on renames
    private void onNameChanged()
    {
            //quoted text
            obj.setName(profileName.getMixedCaseText());
    }

    //Method to set the attribute of a profile using the combobox
    private void selectedAttributeComboBox( short iAttribute, String sValue)
    {
        try
        {
            // An insufficient-init error is traced and the value dropped; the focusLost and
            // itemStateChanged callers still mark the page modified.
            obj.setAttributeLimit( iAttribute, sValue );
        }
        catch(VboInsufficientInitException vboinfx)
        {
            VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " + vboinfx.getMessage() );
            vboinfx.printStackTrace();
        }
    } //selectedAttributeComboBox()

}
