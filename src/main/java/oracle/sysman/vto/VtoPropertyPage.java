package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.SystemException;

public abstract class VtoPropertyPage extends PropertyPage
{
    /**
     * The VboObject argument is not stored. getVtoObject returns null until setObject(VtoObject)
     * is called.
     */
    public VtoPropertyPage(String sTitle, VboObject obj)
    {
        // Delegate to the title-only constructor.
        this(sTitle);
    }
  
    public VtoPropertyPage(String sTitle)
    {
        super(sTitle);
    }

    public VtoPropertyPage(String sTitle, VtoObject obj)
    {
        // Delegate to the title-only constructor.
        this(sTitle);
        // store the object instance for this particular property page.
        _vtoObj = obj;
    }

    protected void setUIDeferred(boolean delayUI)
    {
        // Only stores the flag; within this class, only isUIDeferred reads it.
        _UIDeferred = delayUI;
    }
    public boolean isUIDeferred()
    {
        return _UIDeferred;
    }

    // This forces all derived classes to implement this method.
    protected abstract void initializePage() throws VtoException;

    // Default setting is that changing pages is legal. This just lets the
    //  property sheet deny changes to another page.
    protected boolean allowSelectionChange()
    {
        // By default this is legal, this keeps us from breaking older code.
        return true;
    }

    protected void onSetActive()
    {
        // The flag is read once, before super.onSetActive(), so the same value decides both the
        // read-only setup and the disabling afterwards.
        boolean initNeeded = isInitNeeded();
    
        // Read-only state is refreshed from the sheet's object only on an activation that needs
        // init. Without a sheet, the current readOnly value is kept.
        if (initNeeded && getPS() != null)
        {
            if (getPS().getObject().isReadOnlyMode())
            {
                setReadOnly(true);
            }
            else
            {
                setReadOnly(false);
            }
        }

        super.onSetActive();

        // Controls are walked only on an activation that needed init and after the superclass
        // activation, not on every page switch.
        if (initNeeded && readOnly)
        {
            disableControls(this);
        } // if (initNeeded && readOnly) 

    } // END onSetActive() method 


    protected abstract void onCreatePage();

    protected void updateObject() throws VtoException
    {
    }


    protected abstract VboObject getObject();

    protected abstract void setObject(VboObject object);

    public void setObject(VtoObject vtoObject)
    {
        // Marks the page for init, so the next onSetActive re-applies read-only mode and disables
        // controls again if needed.
        super.setInitNeeded(true);
        //  Keep the VtoObject and hand its backend VboObject to the page.
        _vtoObj = vtoObject;
        // vtoObject must not be null; getBackendObj is called on it directly.
        setObject(vtoObject.getBackendObj());
    }

    protected VtoObject getVtoObject()
    {
        return _vtoObj;
    }

    public void setReadOnly(boolean bReadOnly)
    {
        this.readOnly = bReadOnly;
    }

    public boolean getReadOnly()
    {
        return readOnly;
    }

    public boolean isASMMode()
    {
        //  Allow using this for null property sheets...
        if (this.getPS() != null)
        {
            return this.getPS().isASMMode();
        }

        // Without a property sheet, every mode query answers false.
        return false;
    }

    public boolean isDBCAMode()
    {
        //  Allow using this for null property sheets...
        if (this.getPS() != null)
        {
            return this.getPS().isDBCAMode();
        }

        return false;
    }


    public boolean isASMDirectiveMode()
    {
        //  Allow using this for null property sheets...
        if (this.getPS() != null)
        {
            return this.getPS().isASMDirectiveMode();
        }

        return false;
    }

    public boolean isASMExemplarMode()
    {
        //  Allow using this for null property sheets...
        if (this.getPS() != null)
        {
            return this.getPS().isASMExemplarMode();
        }

        return false;
    }

    public boolean isReorgWizMode()
    {
        //  Allow using this for null property sheets...
        if (this.getPS() != null)
        {
            return this.getPS().isReorgWizMode();
        }

        return false;
    }

    /**
     *  Returns the frame that is used for this wizard page.
    */
    public BufferedFrame getFrame()
    {
        return VtxWindowsUtil.getFrame(this);
    }


    public int showAlert(String message, int type, int style)
    {
        return (super.showAlert(message, type, style));
    }


    protected void setInitNeeded(boolean bInit)
    {
        super.setInitNeeded(bInit);    
    }

    protected boolean isInitNeeded()
    {
        return super.isInitNeeded();
    }

    public ImageLoader getImageLoader()
    {
        return getLoaderForImage();
    }

    // disable all EWT UI component of this contianer and all its children
    //  NOTE: EwtContainers, spreadTables and scroll boxes are not disabled
    //        themselves; their children are disabled instead.
    protected void disableControls(Container c)
    {
        int i;
        Component[] children = c.getComponents();
        for (i=0; i<children.length; i++) 
        {
            // These containers are never disabled themselves; only their descendants are.
            if (   (children[i] instanceof EwtContainer)      || 
                   (children[i] instanceof SpreadTable) ||
                   (children[i] instanceof ScrollBox)
                )             
            {
                // simply step down to next container, will disable components 
                //  as a side-effect.
                disableControls((Container) children[i]);

                // Do some additional work that this spreadTable widget needs:
                if (children[i] instanceof SpreadTable)
                {
                    //  Keep the column header enabled.
                    Header ch = ((SpreadTable) children[i]).getColumnHeader();
                    if (ch != null)
                    {
                        // Enabled after the recursive call, because that call may have disabled
                        // the header as one of the table's children.
                        ch.setEnabled(true);
                    }
                }
            }
            else if (children[i] instanceof GroupBoxContainer)
            {
                //  Disable title label contents if instance of EwtContainer
                if (((GroupBoxContainer)children[i]).getTitle() instanceof EwtContainer)               
                {             
                    disableControls((Container) ((GroupBoxContainer)children[i]).
                                    getTitle());
                }
                else // just disable it as a component
                {
                    disableOneComponent(((GroupBoxContainer)children[i]).
                      getTitle());
                }

                //  Disable content contents if instance of EwtContainer
                if (((GroupBoxContainer)children[i]).getContent() instanceof EwtContainer)               
                {             
                    disableControls((Container) ((GroupBoxContainer)children[i]).
                                    getContent());
                }
                else // just disable it as a component
                {
                    disableOneComponent(((GroupBoxContainer)children[i]).
                      getContent());
                }
            }
            else // last else just disable the individual component
            {
                // disable this component... this includes anything other than an 
                // EwtContainer or the exceptions specifically listed above.
                disableOneComponent(children[i]);
            }
        }

    } // END disableControls method


    public void disableOneComponent(Component comp)
    {
        if (comp instanceof LWTextComponent)
        {
            // text components are made read-only instead of disabled
            ((LWTextComponent)comp).setEditable(false);
        }    
        else if (   (comp instanceof LWScrollbar) ||
                    (comp instanceof LWLabel)
                )             
        {
            // do not enable/disable these components
        }
        else
        {
            // Every other component loses its enabled state entirely.
            comp.setEnabled(false);
        }    
    }


    // END disableOneComponent method 

    public void reportError(String shortMsg, String longMsg, Throwable t)
    {
        // Requires the page to be in a property sheet. Unlike the mode queries, there is no null
        // check here.
        getPS().reportError(shortMsg, longMsg, t);
    } // END reportError method 


    //  ---------------------------------------------------------------------------
    //  setGenericSpreadTableProperties is really a convenience method for 
    //  setting common properties of a SpreadTable. Some of these may need
    //  to be changed for some SpreadTables however so the default operations
    //  are applied if this method was called then those should be set again
    //  after this method.
    //  ---------------------------------------------------------------------------
    public static void setGenericSpreadTableProperties(SpreadTable st)
    {
        int newColumnWidth   = 80;
        int newRowHeaderSize = 17;
        st.setDefaultColumnWidth(newColumnWidth);
        st.setRowHeaderWidth(newRowHeaderSize); 

        st.setVerticalSeparatorsVisible(true);
        st.setHorizontalSeparatorsVisible(true);
                                   
        Header headerInfo = st.getRowHeader();
        if (headerInfo != null)
        {
            headerInfo.setCanMoveItems(false);
            headerInfo.setCanResizeItems(false);
        }
        headerInfo = st.getColumnHeader();
        if (headerInfo != null)
        {
            headerInfo.setCanMoveItems(false);
            // Prevent entire column selection mechanism from being used.
            // instead use null header selection for this particular 
            // column header. 
            headerInfo.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

        //  ------------------------------------
        //  Fix cell and mouse issues
        //  ------------------------------------
        Grid grid = st.getGrid();
        grid.setDrawFocusCellHighlite(true);
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(1);

    } // END setGenericSpreadTableProperties method 


    // //////////////////////////////////////////////////////
    // PUBLIC
    // //////////////////////////////////////////////////////
    // a function to easily allow derived pages to get the property
    // sheet they are in.
    public VtoPropertySheet getPS()
    {
        // Returns null when the page is in no sheet. A sheet of another PropertySheet type causes
        // a ClassCastException.
        return (VtoPropertySheet)getPropSheet();
    }

    protected VtaPrefRegistry getPrefRegistry()
    {
        // The registry is looked up on every call rather than cached.
        return ((VtaPrefRegistry) ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC"));
    }

    protected Font getPreferredFont()
    {
        return VtaFontPrefCmd.getPreferredFont(getPrefRegistry());
    }

    protected Font getPreferredMonoFont()
    {
        return VtaFontPrefCmd.getPreferredMonoFont(getPrefRegistry());
    }

    protected void setModified(boolean bModified)
    {
        // The flag is stored even without a sheet; only the sheet notification is skipped.
        this.modified = bModified;

        if (getPS() != null)
        {
            getPS().updateModified();
        }
    }

    protected void setModified(boolean bModified, boolean bEnable)
    {
        this.modified = bModified;

        if (getPS() != null)
        {
            // Same as setModified(boolean), but also passes bEnable on to the sheet.
            getPS().updateModified(bEnable);
        }
    }

    protected boolean getIsShowSQLMode()
    {
        if (getPS() != null)
        {
            return getPS().getIsShowSQLMode();
        }

        return false;
    } // END getIsShowSQLMode() method

    // ////////////////////////////////////////////////////////////
    // PROTECTED
    // ////////////////////////////////////////////////////////////
    protected boolean isModified()
    {
        return modified;
    }

    protected void handleCorbaException(SystemException se)
    {
        Client.corbaExceptionEncountered(se);
    }

    // ////////////////////////////////////////////////////////////
    // PRIVATE MEMBERS
    // ////////////////////////////////////////////////////////////
    private boolean modified = false;
    private boolean displayed = false;
    private boolean readOnly = false;
    private boolean _UIDeferred = false;

    private VtoObject _vtoObj = null;

} // END class VtoPropertyPage
