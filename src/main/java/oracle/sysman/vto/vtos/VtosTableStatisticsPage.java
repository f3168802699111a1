/*
 * Property page showing a table's statistics. onCreatePage builds a VtosBaseTableStatisticsPanel,
 * and initializePage then loads the table backend, fetches its analyze statistics and fills that
 * panel. initializePage uses the panel, so onCreatePage must run first. Load failures are printed
 * or traced and do not stop the help book and topic from being set for reorg-wizard, ASM or
 * standard mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableStatisticsPage extends VtoDBPropertyPage
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Created on first use by getImgBundle, because it needs the page's image loader.
   */
  private ImageBundle          m_imgBundle;
  private VtosBaseTableStatisticsPanel m_panel;
  private GridBagLayout gridbag;
  private VbosTable            obj;

  public VtosTableStatisticsPage(VbosTable obj, VtosTable parent)
  {
    super(m_msgBundle.getMessage("5616", false), parent);
    this.obj = obj;
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle =new ImageBundle(getImageLoader(),"Vtos");

    return m_imgBundle;
  }

  public void setObject(VboObject newObject)
  {
    obj = VbosTableHelper.narrow(newObject);
  }

  public void onSetActive()
  {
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
    m_panel.onCreatePage(this, VtosBaseTableStatisticsPanel.TABLE_TYPE);

  }

  protected void initializePage()
  {
      try {
        // Loads the backend before its statistics are read; a VboInitFailureException skips
        // filling the panel and is only printed.
        obj.init(512);

        VbosAnalyzeTableStats stats=obj.getStatistics();

        // The boolean tells the panel whether the connected database is version 8.0 or later.
        if (compareDBVersionTo("8.0") >= 0) {
          m_panel.initializePage(stats,this, true);

        } else {
           // Pre-8.0 databases
          m_panel.initializePage(stats,this,false);

        }
      }
      catch (VboInitFailureException f)
      {
        f.printStackTrace();
      }
      catch (VboInsufficientInitException f)
      {
        // Shouldn't happen.
      }
      catch (VdbLostConnectionException x)
      {
        VxxtTRACE.out(x.reason);
        x.printStackTrace();
      }
      catch (VdbSQLException x)
      {
        VxxtTRACE.out(x.reason);
        x.printStackTrace();
      }

      // Runs even when loading failed; reorg-wizard mode is checked before ASM mode, and the
      // standard topic applies otherwise.
      if (isReorgWizMode()) {
      setHelpBook("vdktrew");
      setHelpTopic("vdktrewTable_Statistics_Page");
    } else if (!isASMMode()) {
      setHelpBook("master");
      setHelpTopic("VtosTableStatisticsPage");
    } else if (isASMMode()) {
      setHelpBook("master");
      setHelpTopic("vtzTable_Property_Sheet_Statistics_Page");
    }

  }
}
