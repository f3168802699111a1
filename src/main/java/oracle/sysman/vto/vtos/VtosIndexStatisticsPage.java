/*
 * Shows an index's statistics on a property page. The constructor stores the index, and setObject
 * can later replace it. onCreatePage builds a VtosBaseTableStatisticsPanel in index mode.
 * initializePage then loads the statistics part of the index and hands the result to that panel.
 * Because initializePage uses the panel, onCreatePage must run first. Both initializePage and
 * onSetActive choose the help book and topic from the reorg and ASM mode flags, with reorg mode
 * checked first.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page displays the index Statistics info
 */

public class VtosIndexStatisticsPage extends VtoDBPropertyPage
{
    /**
     * One bundle shared by every instance; key "5616" supplies the page title passed to the base
     * constructor.
     */
    private static MessageBundle                    m_msgBundle = new MessageBundle( "Vtos" );

    /**
     * Stays null until getImgBundle first needs it.
     */
    private ImageBundle                             m_imgBundle;

    /**
     * Created in onCreatePage; initializePage calls it, so a page initialized before creation
     * would fail on null.
     */
    private VtosBaseTableStatisticsPanel IdxStatsPanel;

    private GridBagLayout                           gridbag;

    private VbosIndex                               obj;

    /**
     * VtosIndexStatisticsPage
     * 
     * @param idx -
     *            index object
     * @param parentObj
     */
    public VtosIndexStatisticsPage( VbosIndex idx, VtoObject parentObj )
    {
        super( ( m_msgBundle.getMessage( "5616", false ) ), parentObj );

        obj = idx;
    } // VtosIndexStatisticsPage

    /**
     * Built lazily on first call from getImageLoader; later calls return the same bundle.
     */
    private ImageBundle getImgBundle()
    {
        if ( m_imgBundle == null )
        {
            m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );
        }
        return m_imgBundle;
    } // getImgBundle

    /**
     * setObject must use VbosIndexHelper.narrow
     */
    public void setObject( VboObject vtb )
    {
        // Replaces the index given to the constructor; getObject and initializePage read this
        // field.
        obj = VbosIndexHelper.narrow( vtb );
    } // setObject

    /**
     * Sets up help
     * 
     * @param none
     * @return none
     */
    public void onSetActive()
    {

        // Only the reorg and ASM modes set help here, with reorg first; in any other mode the help
        // chosen elsewhere stays in place.
        if ( isReorgWizMode() )
        {
            getPS().setHelpBook( "vdktrew" );
            getPS().setHelpTopic( "vdktrewIndex_Statistics_Page" );
        }
        else if ( isASMMode() )
        {
            getPS().setHelpBook( "master" );
            getPS().setHelpTopic( "vtzIndex_Property_Sheet_Statistics_Page" );
        }

        super.onSetActive();

    } // onSetActive

    /**
     * getObject
     * 
     * @param none
     * @return VboObject
     */
    protected VboObject getObject()
    {
        return obj;
    } // getObject

    /**
     * onCreatePage
     * 
     * @param none
     * @return none
     */
    protected void onCreatePage()
    {
        setLayout( new BorderLayout() );

        IdxStatsPanel = new VtosBaseTableStatisticsPanel();
        IdxStatsPanel.onCreatePage( this, VtosBaseTableStatisticsPanel.INDEX_TYPE );
    } // onCreatePage

    /**
     * initializePage
     * 
     * @param none
     * @return none
     */
    protected void initializePage()
    {
        try
        {
            // The statistics part must be loaded before getStatistics; any failure below is only
            // traced, leaving the panel unfilled.
            obj.init( 512 );

            VbosAnalyzeIndexStats stats = obj.getStatistics();

            // A result of zero or more means version 8.0 or later, so the panel gets true; for
            // example 7.3 gives false.
            if ( compareDBVersionTo( "8.0" ) >= 0 )
            {
                IdxStatsPanel.initializePage( stats, this, true );
            }
            else
            {
                IdxStatsPanel.initializePage( stats, this, false );
            }

        }
        catch ( VboInitFailureException ife )
        {
            ife.printStackTrace();
        }
        catch ( VboInsufficientInitException iie )
        {
            // the statistics info could not be initialized
        }
        catch ( VdbLostConnectionException ble )
        {
            VxxtTRACE.out( ble.reason );
            ble.printStackTrace();
        }
        catch ( VdbSQLException sqle )
        {
            VxxtTRACE.out( sqle.reason );
            sqle.printStackTrace();
        }
        // sets help book and help topic
        if ( isReorgWizMode() )
        {
            // Reorg mode is checked first, so its help wins even when ASM mode is also set.
            setHelpBook( "vdktrew" );
            setHelpTopic( "vdktrewIndex_Statistics_Page" );
        }
        else if ( !isASMMode() )
        {
            setHelpBook( "master" );
            setHelpTopic( "VtosIndexStatisticsPage" );
        }
        else if ( isASMMode() )
        {
            setHelpBook( "master" );
            setHelpTopic( "vtzIndex_Property_Sheet_Statistics_Page" );
        } // if (isASMMode)             

    }// initializePage
} // VtosIndexStatisticsPage
