package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.PopupMenu;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the property page for the partitions of an index
 */
public class VtosIndexPartitionsPage extends VtosPartitionsPage implements ItemListener, ComponentListener
{
    /** Label of the index type choice */
    protected LWLabel                   partitionTypeLabel;

    /** Choice between a local and a global partitioned index */
    protected LWCheckbox                localChkbox;
    /**
     * Both check boxes share one LWCheckboxGroup, so only one of them is selected at a time.
     */
    protected LWCheckbox                globalChkbox;

    /**
     * Mirrors the selected check box. The two onSelect methods set it, and so does initializePage
     * when not creating; rowSelected and updatePopupMenu read it.
     */
    private boolean                     isLocalIndex = false;

    private EwtComponent                partitionDetailPanel;

    private GroupBoxContainer           gbCont;

    // schema and table the partitions were last set up for
    private String                      tableSchemaName = "";

    /**
     * Both names are empty until initializePage first records a table in create mode. The empty
     * pair also tells initializePage there are no old partitions to drop.
     */
    private String                      tableObjectName = "";

    /**
     * Constructs the vtosIndexPartitionsPage object.
     * 
     * @param  vbosIndex  The index to get the information from
     */

    public VtosIndexPartitionsPage( VbosIndex vbosIndex )
    {
        super( vbosIndex );
        // The only difference from the base class is the extra check boxes
    } // VtosIndexPartitionsPage

    /**
     * VtosPartitionsPage.setObject must use VbosIndexHelper.narrow instead of VbosPartitionHelper.narrow
     */
    public void setObject( VboObject obj )
    {
        // Replaces the base-class narrowing, so obj must be an index.
        this.obj = VbosIndexHelper.narrow( obj );
    } // setObject

    /**
     * This method creates & sets up a panel that lives in the LEFT hand side of the dialog
     */
    protected EwtComponent createPartitionsDetailsPanel()
    {
        // first check if we are in create mode.
        boolean isCreating = obj.isCreating() || isASMMode();

        EwtContainer partitionTypesCont = new EwtContainer();

        // create checkboxes for partition type groupbox
        String lbltxt = m_msgBundle.getMessage( "3118", false ); // "Index Type:"
        partitionTypeLabel = new LWLabel( lbltxt );
        partitionTypesCont.add( partitionTypeLabel );

        // create radio button group
        LWCheckboxGroup g = new LWCheckboxGroup();

        // local index
        lbltxt = m_msgBundle.getMessage( "3119", false ); // "Partition local index"
        localChkbox = new LWCheckbox( lbltxt, g, false );
        localChkbox.addItemListener( this );
        partitionTypesCont.add( localChkbox );

        // global index
        lbltxt = m_msgBundle.getMessage( "3120", false ); // "Partition global index"
        globalChkbox = new LWCheckbox( lbltxt, g, true );
        globalChkbox.addItemListener( this );
        partitionTypesCont.add( globalChkbox );

        // disable the check boxes unless we are creating (or in ASM Mode) and not read only
        if ( !isCreating || getPS().getObject().isReadOnlyMode() )
        {
            localChkbox.setEnabled( false );
            globalChkbox.setEnabled( false );
        }

        // Kept in a field so that initializePage can put this panel on the PARTITIONS_AVAIL card
        // for an index on an IOT.
        partitionDetailPanel = super.createPartitionsDetailsPanel();

        // put the partitionTypesCont and partitionDetailPanel in a GroupBoxContainer
        gbCont = new GroupBoxContainer( partitionTypesCont, partitionDetailPanel );

        return gbCont;
    } // createPartitionsDetailsPanel

    /**
     * VtosPartitionsPage.initializePage must restore the values of the checkboxes as well as setup some items depending on the object's isPartitionLocal
     */
    protected void initializePage()
    {
        try
        {
            // If either init fails, the error is only traced and the rest of the page still
            // initializes.
            obj.init( 1 );
            obj.init( 32 );
        }
        catch ( VboInitFailureException ie )
        {
            VxxtTRACE.out( "Exception: VtosPartitionsPage.initializePage: " + ie.getMessage() );
            ie.printStackTrace();
        }
        // get flag that signifies if object is being created.
        boolean isCreating = obj.isCreating() || isASMMode();

        try
        {
            // get the object
            VbosIndex index = (VbosIndex) obj;

            // switch between the panel where all the information resides in and one that is used
            // if the index is an IOT
            boolean showin = index.isIOT();
            // For an IOT, partitionPanel is replaced under the PARTITIONS_AVAIL name by the detail
            // panel built in createPartitionsDetailsPanel.
            if ( showin )
            {
                this.remove( partitionPanel );
                this.add( PARTITIONS_AVAIL, partitionDetailPanel );
                this.validate();
            }
            ( (CardLayout) ( this.getLayout() ) ).show( this, PARTITIONS_AVAIL );

            // also the index knows on which table it will get created
            if ( isCreating && !index.isOnTable() )
            {
                // This replaces the card shown just above, so an index with no table never shows
                // partition values.
                unavailLabel.setText( m_msgBundle.getMessage( "3665", false ) ); // Index Partition values will not be available because this index is not on a table.
                ( (CardLayout) ( this.getLayout() ) ).show( this, PARTITIONS_UNAVAIL );
            }

            if ( isCreating )
            {
                // The user may have chosen another table since the partitions
                // were last set up; in that case they have to be reset.

                boolean needToReset = !( tableSchemaName.equals( index.getOnSchema() ) && tableObjectName.equals( index.getOnObject() ) );

                // A reset happens only when the schema or the table differs from the pair recorded
                // on the last visit.
                if ( needToReset )
                {
                    // On the first visit nothing was recorded, so the partitions the index already
                    // has are kept.
                    if ( !tableSchemaName.equals( "" ) || !tableObjectName.equals( "" ) )
                    {
                        // the table has changed, drop the old partitions and columns
                        index.removeAllPartitionsAndColumns();
                    }
                    tableSchemaName = index.getOnSchema();
                    tableObjectName = index.getOnObject();

                    // determine which check boxes should be enabled based on whether the object is partitioned
                    boolean enabled = index.isObjectPartitioned( tableSchemaName, tableObjectName );

                    // enable the check boxes
                    localChkbox.setEnabled( enabled );
                    globalChkbox.setEnabled( enabled );

                    // select the check box, index is local if the object is partitioned and the index is local
                    if ( enabled && obj.isLocalIndex() )
                    {
                        // The handler is called directly, so lists and buttons match the chosen
                        // type whatever events setState fires.
                        localChkbox.setState( true );
                        onSelectLocalCheckbox();
                    }
                    else
                    {
                        globalChkbox.setState( true );
                        onSelectGlobalCheckbox();
                    }
                }

                //Rellena la lista de columnas disponibles.
                String cols[] = obj.getAllColumns();
                // The list is rebuilt on every visit, and null column names are skipped.
                allColList.removeAll();
                for ( int i = 0; i < cols.length; i++ )
                {
                    if ( cols[i] != null )
                    {
                        allColList.add( cols[i] );
                    }
                }

                // check if index is an index on IOT
                if ( showin )
                {
                    allColLabel.setText( m_msgBundle.getMessage( "3658", false ) ); // "Available Columns *:"
                }
                else
                {
                    allColLabel.setText( getColumnsLabel() );
                }

            }
            else
            {
                // get local or global status from there
                isLocalIndex = obj.isLocalIndex();

                // depending on this select which checkbox is set
                if ( isLocalIndex )
                {
                    localChkbox.setState( true );
                }
                else
                {
                    globalChkbox.setState( true );
                }
                // disable the add and remove buttons when not creating
                if ( !isReorgWizMode() )
                {
                    addButton.setEnabled( false );
                    removeButton.setEnabled( false );
                }
            }
        }
        catch ( VboInsufficientInitException uie )
        {
            VxxtTRACE.out( "Exception: VtosPartitionsPage.initializePage: " + uie.getMessage() );
            uie.printStackTrace();
        }

        // Finally, let base class initialize
        super.initializePage();

        // Add stays disabled for existing and local indexes, except in the reorganize wizard.
        if ( !isCreating || isLocalIndex )
        {
            if ( !isReorgWizMode() )
            {
                addButton.setEnabled( false );
            }
        }

        // need to initialize the focus first and in this case put it in the first list element of the avail list
        setInitialFocus();

        if ( isASMMode() )
        {
            getPS().setHelpBook( "master" );
            getPS().setHelpTopic( "vtzIndex_Property_Sheet_Partitions_Page" );
        }
        else if ( isReorgWizMode() )
        {
            getPS().setHelpBook( "vdktrew" );
            getPS().setHelpTopic( "vdktrewIndex_Partitions_Page" );
        }
        else
        {
            getPS().setHelpBook( "master" );
            getPS().setHelpTopic( "VtosIndexPartitions" );
        }
    } // initializePage

    /**
     * Handle the checkboxes. Local always uses table columns. Global will let the user choose.
     * 
     * @param  inevt
     */
    public void itemStateChanged( ItemEvent inevt )
    {
        Object source = inevt.getSource();

        // figure out which checkbox is being worked on
        if ( source == localChkbox )
            onSelectLocalCheckbox();
        else if ( source == globalChkbox )
            onSelectGlobalCheckbox();
        else
        {
            // Events from other components go to the base page.
            super.itemStateChanged( inevt );
        }
    } // itemStateChanged

    /**
     * This method handles the selection of the localChkbox
     */
    private void onSelectLocalCheckbox()
    {
        isLocalIndex = true;

        // this knows how to set up a local index
        VbosIndex index = (VbosIndex) obj;
        try
        {
            // Read from the property sheet's object, not from this index.
            boolean reaOnl = getPS().getObject().isReadOnlyMode();

            // Make sure obj knows it's a local index.
            if ( !index.isLocalIndex() )
                index.setLocalIndex( true );

            // init the equi. partitions. If any inits fail, simply leave the selection of the columns empty.
            String schema = index.getOnSchema();
            String object = index.getOnObject();

            // remove and add all the partitions
            // do this only if not read only
            if ( !reaOnl )
            {
                // Equi-partitions are rebuilt only when the page is editable and outside ASM mode;
                // otherwise the existing partitions are shown as they are.
                if ( !isASMMode() )
                {
                    index.initializeEquiPartitions( schema, object );
                }
            }
            // call the base class to now restore any info that may have previously been entered and setup
            super.initializePage();

            // outside ASM Mode, selecting either Local or Global always means something has changed.
            if ( !isASMMode() )
                setModified( true, true );
        }
        catch ( VboInsufficientInitException ie )
        {
            // On failure the flag stays true, but the lists and buttons keep their previous
            // enabled state.
            return;
        }
        catch ( VboInitFailureException ex )
        {
            return;
        }

        // Selections are cleared before the lists are disabled, so no stale selection remains for
        // the arrow buttons.
        int[] inda = partColList.getSelectedIndexes();

        for ( int i = 0; i < inda.length; i++ )
        {
            partColList.deselect( inda[i] );
        }

        inda = allColList.getSelectedIndexes();

        for ( int i = 0; i < inda.length; i++ )
        {
            allColList.deselect( inda[i] );
        }

        // disable the arrow buttons
        upArrowButton.setEnabled( false );
        downArrowButton.setEnabled( false );
        leftArrowButton.setEnabled( false );
        rightArrowButton.setEnabled( false );

        // disable the two column list boxes
        partColLabel.setEnabled( false );
        partColList.setEnabled( false );
        allColLabel.setEnabled( false );
        allColList.setEnabled( false );

        if ( !isReorgWizMode() )
        {
            // disable the add and remove buttons
            addButton.setEnabled( false );
            removeButton.setEnabled( false );
        }

    } // onSelectLocal

    /**
     * This method handles the selection of the globalChkbox
     */
    private void onSelectGlobalCheckbox()
    {
        // The flag changes even if updating the object fails below, and in that case the page is
        // not marked modified.
        isLocalIndex = false;

        try
        {
            if ( obj.isLocalIndex() )
                obj.setLocalIndex( false );

        }
        catch ( VboInsufficientInitException nex )
        {
            return;
        }
        // Unlike the local case, this marks the page modified in ASM mode too.
        setModified( true, true );

        partColLabel.setEnabled( true );
        partColList.setEnabled( true );
        allColLabel.setEnabled( true );
        allColList.setEnabled( true );

        partitionsSpreadTable.setEnabled( true );
        if ( !isReorgWizMode() )
        {
            addButton.setEnabled( true );
            // Remove and edit stay off until rowSelected enables them for a chosen row.
            removeButton.setEnabled( false );
        }
        editButton.setEnabled( false );

    } // onSelectGlobal

    /**
     * empty implementation.
     */
    public void componentResized( ComponentEvent evt )
    {
    } // componentResized

    /**
     * empty implementation.
     */
    public void componentMoved( ComponentEvent evt )
    {
    } // componentMoved

    /**
     * needed to automatically give the first item of the avail list the focus
     */
    public void componentShown( ComponentEvent evt )
    {
        setInitialFocus();
    } // componentShown

    /**
     * empty implementation.
     */
    public void componentHidden( ComponentEvent evt )
    {
    } // componentHidden

    /**
     * sets first element of avail list to initial focus...
     */
    public void setInitialFocus()
    {
        // Focus is requested only in create mode. partColList is still null before the panel is
        // built.
        if ( obj.isCreating() && partColList != null )
            partColList.requestFocus();

    } // setInitialFocus

    /**
     * Returns a specific implementation of a VtosOnePartition - overrides the base class.
     * 
     * @param  part
     * @return
     */
    protected VtoDBObject getVtosOnePartition( VbosOnePartition part )
    {
        // The partition page takes over the read-only, ASM and reorganize-wizard modes of this
        // page.
        VtosOneIndexPartition IdxPartition = new VtosOneIndexPartition( part );

        // copy info
        IdxPartition.setReadOnlyMode( getPS().getObject().isReadOnlyMode() );
        IdxPartition.setASMMode( isASMMode() );
        IdxPartition.setReorgWizMode( isReorgWizMode() );

        return IdxPartition;

    } // getVtosOnePartition

    /**
     * for the left groupbox determine text based upon whether or not the index is a local index or not
     */
    protected String getColumnsLabel()
    {
        // The same label is returned for local and global indexes.
        return ( m_msgBundle.getMessage( "3085", false ) ); // Selected Columns *:
    } // getColumnsLabel  

    /**
     * get the partitions Groupbox's text
     */
    protected String getPartitionsGroupboxText()
    {
        return ( m_msgBundle.getMessage( "3087", false ) ); // Partitions:
    } // getPartitionsGroupboxText

    /**
     * This mehtod handles the up & down arrow buttons visibility
     * Also it handles whether the right arrow button gets greyed out
     */
    protected void onChangedPartListSelection()
    {
        // if nothing in the list then disable it
        int[] selIndexes = partColList.getSelectedIndexes();

        // A null or empty selection disables up, down and right.
        if ( selIndexes == null || selIndexes.length == 0 )
        {
            upArrowButton.setEnabled( false );
            downArrowButton.setEnabled( false );
            rightArrowButton.setEnabled( false );
        }
        else
        {
            rightArrowButton.setEnabled( true );
            // Up and down change only for a single selection; with several rows selected they keep
            // their last state.
            if ( selIndexes.length == 1 )
            {
                // With 5 items, selecting index 0 disables up and selecting index 4 disables down.
                if ( selIndexes[0] == 0 )
                    upArrowButton.setEnabled( false );
                else
                    upArrowButton.setEnabled( true );
                if ( selIndexes[0] == ( partColList.getItemCount() - 1 ) )
                    downArrowButton.setEnabled( false );
                else
                    downArrowButton.setEnabled( true );
            }
        }
    } // onChangedPartListSelection      

    /**
     * Enable and disable the buttons based on whether the index is local or global
     * 
     * @param  inevt
     */
    public void rowSelected( GridEvent inevt )
    {
        // Remove is enabled only for a global index outside the reorganize wizard; edit is enabled
        // for every row.
        if ( !isLocalIndex )
        {

            if ( !isReorgWizMode() )
                removeButton.setEnabled( true );
        }

        editButton.setEnabled( true );
    } // rowSelected

    /**
     * updates the popup depending on whether the partitions belong to a global index or not.
     */
    public void updatePopupMenu( PopupMenu inpopupMenu )
    {
        // A null menu is ignored. Every item is enabled for a global index and disabled for a
        // local one.
        if ( inpopupMenu == null )
            return;
        int count = inpopupMenu.getItemCount();
        for ( int i = 0; i < count; i++ )
            inpopupMenu.getItem( i ).setEnabled( !isLocalIndex );
    }

} // End of class VtosIndexPartitionsPage
