/*
 * Shows the analyze statistics of one partition, as a table partition or an index partition
 * depending on the type passed to the constructor. onCreatePage builds the shared statistics
 * panel, and initializePage then fills it, so onCreatePage must run first. initializePage loads
 * the backend partition and passes its table or index statistics to the panel. Help book and topic
 * are set on the property sheet when the page becomes active, and on the page itself after it is
 * initialized.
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
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;

/**
 * List all the Statistics for a Table Partition.
 *
 */
public class VtosOnePartitionStatisticsPage
            extends VtoDBPropertyPage

{
    //////////////           B E G I N   P R I V A T E    S T A T E       //////////////
    private static        MessageBundle    m_msgBundle =    new MessageBundle ("Vtos");
    /**
     * Created lazily by getImgBundle.
     */
    private               ImageBundle      m_imgBundle;
    /**
     * Set only in onCreatePage; initializePage dereferences it, so it must not run before
     * onCreatePage.
     */
    private               VtosBaseTableStatisticsPanel m_panel;
    /**
     * Compared with the panel's TABLE_PART_TYPE and INDEX_PART_TYPE; any other value loads no
     * statistics and sets no help topic.
     */
    int m_type;

    private GridBagLayout       gridbag;
    /**
     * Replaced by setObject, so initializePage reads whichever partition was set last.
     */
    private VbosOnePartition obj;
    //////////////            E N D   P R I V A T E    S T A T E           //////////////


    public VtosOnePartitionStatisticsPage(VbosOnePartition   o,
                                        VtoObject           tmo,
                                        int type)
    {
        // Both constructors use the same page title from the message bundle; this one also passes
        // the owning tree object to the base page.
        super (m_msgBundle.getMessage("5616", false), tmo);
        obj = o;
        m_type = type;
    }



    public VtosOnePartitionStatisticsPage(VbosOnePartition   o,
                                        int type)
    {
        super (m_msgBundle.getMessage("5616", false));
        obj = o;
        m_type = type;
    }



    /**
     * Builds the bundle on the first call and reuses it after that, so the image loader only has
     * to be available the first time.
     */
    private ImageBundle  getImgBundle()
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle (getImageLoader(), "Vtos");

        return m_imgBundle;
    }



    /**
     * Called whenever the property page becomes the active page in the property sheet.
     * <P>
     */
    public void onSetActive()
    {
        // The two mode checks are independent; if both modes were on, the ASM help would win
        // because it is set second.
        if(isReorgWizMode())
        {
            getPS().setHelpBook("vdktrew");
            getPS().setHelpTopic("vdktrewIndex_Partition_Statistics_Page");
        }

        if(isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzPartition_Property_Sheet_Statistics_Page");
        }

      // The base activation runs after the help has been set on the sheet.
      super.onSetActive();
    }



    protected VboObject getObject()
    {
        return obj;
    }



    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        m_panel = new VtosBaseTableStatisticsPanel();
        m_panel.onCreatePage(this, m_type);
    }



    protected void initializePage()
    {
        try
        {
            // If init throws, neither statistics object is fetched and the panel stays unfilled.
            obj.init(512);

            // Only one statistics kind is fetched; the true flag is passed the same way for both
            // kinds.
            if(m_type == m_panel.TABLE_PART_TYPE)
            {
                VbosAnalyzeTableStats analyzeTableStats = obj.getTableStatistics();
                m_panel.initializePage(analyzeTableStats, this, true);
            }
            else if(m_type == m_panel.INDEX_PART_TYPE)
            {
                VbosAnalyzeIndexStats analyzeIndexStats = obj.getIndexStatistics();
                m_panel.initializePage(analyzeIndexStats, this, true);
            }
        }
        catch(VboInitFailureException ife)
        {
            ife.printStackTrace();
        }
        catch(VboInsufficientInitException iife)
        {
            iife.printStackTrace();
        }

        // Help is set whether or not loading succeeded. Either failure is only printed.
        if(isReorgWizMode())
        {
            setHelpBook("vdktrew");
            setHelpTopic("vdktrewIndex_Partition_Statistics_Page");
        }
        else if(!isASMMode())
        {
            setHelpBook("master");
            if(m_type == m_panel.TABLE_PART_TYPE)
                setHelpTopic("VtosOneTablePartitionStatisticsPage");
            else if(m_type == m_panel.INDEX_PART_TYPE)
                setHelpTopic("VtosOneIndexPartitionStatisticsPage");
        }
    }



    public void setObject(VboObject object)
    {
        obj = VbosOnePartitionHelper.narrow(object);
    }



}
