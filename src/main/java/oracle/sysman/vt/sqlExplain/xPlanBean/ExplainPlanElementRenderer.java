package oracle.sysman.vt.sqlExplain.xPlanBean;

import Acme.GifEncoder;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Renders an explain plan as HTML: context, SQL text, optimizer mode, optional total cost, an
 * indented plan tree, and a step description table. The tree and the table are cross-linked by
 * step number.
 */
public class ExplainPlanElementRenderer extends BaseElementRenderer
{
  private static final int REPORT_TABLEWIDTH = 634;
  private static final int PLAN_TABLEWIDTH = 650;
  private static final int PLAN_IMAGEWIDTH = 16;
  private static final int PLANSTEPS_ORDERCOLUMNWIDTH = 40;
  private static final int STEPDESC_ORDERCOLUMNWIDTH = 40;
  private static final int STEPDESC_COSTCOLUMNWIDTH = 50;
  private static final int STEPDESC_ROWSCOLUMNWIDTH = 70;
  private static final int STEPDESC_BYTESCOLUMNWIDTH = 90;

  private static final String FOREGROUNDCOLOR_LABEL = "#336699";

  private static final String BACKGROUNDCOLOR_SQLTEXT = "#f7f7e7";
  private static final String BACKGROUNDCOLOR_COLUMN = "#cccc99";

  private static final String LINEBREAK = "<br>";
  private static final String OPENSECTION = "<font size=4 color" + "=" + FOREGROUNDCOLOR_LABEL + "><b>";
  private static final String CLOSESECTION = "</b></font>";

  private static final String PLANCONTEXT_OPENTABLE = "<table border=0 cellPadding=0 cellSpacing=0 width=" + Integer.toString(REPORT_TABLEWIDTH) + ">" + "<tbody>";
  private static final String PLANCONTEXT_OPENROW = "<tr><td width=3%>&nbsp;</td><td align=right vAlign=top width=97%><p><font color=" + FOREGROUNDCOLOR_LABEL + "><b><font size=2>";
  private static final String PLANCONTEXT_CLOSEROW = "</font></b></font></p></td></tr>";
  private static final String PLANCONTEXT_CLOSETABLE = "</tbody></table>";

  // Table used to format HTML text into a table with only one column
  private static final String OPENTABLE = "<table width"
    + "="
    + Integer.toString(REPORT_TABLEWIDTH) + ">" + "<tr>" + "<td width=2%>"
    + "&nbsp;" + "&nbsp;" + "</td>"
    + "<td bgColor" + "=" + BACKGROUNDCOLOR_SQLTEXT + ">";
  private static final String CLOSETABLE = "</td></tr></table>";

  /**
   * Patterns passed to MessageFormat must not contain single quotes or braces other than
   * placeholders, as MessageFormat treats those specially.
   */
  private static final String PLANSTEPS_OPENTABLE = "<table border=0 cellPadding=0 cellSpacing=0 cols=3 width" + "=" + Integer.toString(PLAN_TABLEWIDTH) + " summary=" + "\"{0}\">";
  private static final String PLANSTEPS_CLOSETABLE = "</table>";
  private static final String PLANSTEPS_OPENHEADER = "<tr>";
  private static final String PLANSTEPS_CLOSEHEADER = "</tr>";
  private static final String PLANSTEPS_OPENCOLUMNHEAD = "<th bgColor" + "=" + BACKGROUNDCOLOR_COLUMN + " width" + "={0}" + "><b><font" + " color" + "=" + FOREGROUNDCOLOR_LABEL + " face" + "=" + "\"Arial, Helvetica, sans-serif" + "\"" + " size" + "=" + "2" + ">";
  private static final String PLANSTEPS_CLOSECOLUMNHEAD = "</font></b></th>";

  private static final String SQLTEXT_OPENSTYLE = "<pre><code>";
  private static final String SQLTEXT_CLOSESTYLE = "</code></pre>";
  private static final String VALUETEXT_OPENSTYLE = "<font size" + "=" + "3" + ">";
  private static final String VALUETEXT_CLOSESTYLE = "</font>";

  /**
   * The anchor number is inserted later at PLANSTEP_TAGBACKUP, giving "planStep<n>", which is the
   * target of the back link in the description rows.
   */
  private static final String PLANSTEP_OPENROW = "<a name=" + "\"planStep" + "\"> </a>" + "<table bgColor" + "=" + BACKGROUNDCOLOR_SQLTEXT + " border=0 cellPadding=0 cellSpacing=0" + " cols=3 width" + "=" + Integer.toString(PLAN_TABLEWIDTH) + ">" + "<tr>";
  /**
   * Length of the PLANSTEP_OPENROW prefix up to the step number hole (17 here). It must change
   * whenever that prefix changes.
   */
  private static final int PLANSTEP_TAGBACKUP = new String("<a name=" + "\"planStep").length();
  private static final String PLANSTEP_CLOSEROW = "</tr></table>";
  private static final String PLANSTEP_OPENSTEPCOLUMN = "<td align=center noWrap vAlign=top width" + "=" + Integer.toString(PLANSTEPS_ORDERCOLUMNWIDTH) + ">" + VALUETEXT_OPENSTYLE + "<a href=" + "\"#step" + "\">";
  /**
   * Length of the closing "\">" of PLANSTEP_OPENSTEPCOLUMN, which must keep ending with it.
   */
  private static final int PLANSTEP_LINKBACKUP = new String("\">").length();
  private static final String PLANSTEP_CLOSESTEPCOLUMN = "</a>" + VALUETEXT_CLOSESTYLE + "</td>";
  private static final String PLANSTEP_OPENIMAGECOLUMN = "<td noWrap align=left vAlign=top width" + "=" + "{0}" + ">";
  private static final String PLANSTEP_CLOSEIMAGECOLUMN = "</td>";
  private static final String PLANSTEP_ARCIMAGETAG = "<img alt" + "=" + "\"\" align=top border=0 height=100%" + " src" + "={0}" + " width" + "=" + Integer.toString(PLAN_IMAGEWIDTH) + ">";
  private static final String PLANSTEP_STEPIMAGETAG = "<img alt" + "=" + "\"\" align=top border=0 src" + "={0}" + " width" + "=" + Integer.toString(PLAN_IMAGEWIDTH) + ">";
  private static final String PLANSTEP_OPENDESCCOLUMN = "<td align=left width" + "=" + "{0}" + ">" + VALUETEXT_OPENSTYLE;
  private static final String PLANSTEP_CLOSEDESCCOLUMN = VALUETEXT_CLOSESTYLE + "</td>";
  private static final String STEPDESC_OPENTABLE = "<table cols" + "=" + "{0}" + " width" + "=" + Integer.toString(REPORT_TABLEWIDTH) + " summary=" + "\"{1}\">";
  private static final String STEPDESC_CLOSETABLE = "</table>";
  private static final String STEPDESC_OPENHEADER = "<tr>";
  private static final String STEPDESC_CLOSEHEADER = "</tr>";
  private static final String STEPDESC_OPENCOLUMNHEAD = "<th bgColor" + "=" + BACKGROUNDCOLOR_COLUMN + " width" + "={0}" + "><b><font" + " color" + "=" + FOREGROUNDCOLOR_LABEL + " face" + "=" + "\"Arial, Helvetica, sans-serif" + "\"" + " size" + "=" + "2" + ">";
  private static final String STEPDESC_CLOSECOLUMNHEAD = "</font></b></th>";
  /**
   * The anchor "step{1}" is the target of the "#step" link in the plan rows; {0} is the column
   * count.
   */
  private static final String STEPDESC_OPENROW = "<a name=" + "\"step" + "{1}" + "\"> </a>" + "<table cols" + "=" + "{0}" + " width" + "=" + Integer.toString(REPORT_TABLEWIDTH) + ">" + "<tr>";
  private static final String STEPDESC_CLOSEROW = "</tr></table>";
  /**
   * Only the leading cell tag is formatted here. The "{0}" and "{1}" appended after it stay as
   * placeholders, filled per step with the back link number and the label.
   */
  private static final String STEPDESC_ORDERCOLUMN = new StringBuffer().append(MessageFormat.format("<td align=center bgColor" + "={1}" + " width" + "={0}" + " vAlign=top>", new String[]{ Integer.toString(STEPDESC_ORDERCOLUMNWIDTH), BACKGROUNDCOLOR_SQLTEXT })).
    append("&nbsp;").                                append("&nbsp;").
    append("<a href=" + "\"#planStep" + "{0}" + "\">").            append(VALUETEXT_OPENSTYLE).
    append("{1}").append(VALUETEXT_CLOSESTYLE).append("</a>").
    append("&nbsp;").append("&nbsp;").append("&nbsp;").
    append("</td>").toString();

  private static final String STEPDESC_OPENDESCCOLUMN = "<td align=left bgColor" + "=" + BACKGROUNDCOLOR_SQLTEXT + " width" + "={0}" + ">" + VALUETEXT_OPENSTYLE;
  private static final String STEPDESC_CLOSEDESCCOLUMN = VALUETEXT_CLOSESTYLE + "</td>";
  private static final String STEPDESC_OPENCOSTCOLUMN = "<td align=right bgColor" + "=" + BACKGROUNDCOLOR_SQLTEXT + " vAlign=top width" + "={0}" + ">" + VALUETEXT_OPENSTYLE;
  private static final String STEPDESC_CLOSECOSTCOLUMN = VALUETEXT_CLOSESTYLE + "</td>";

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle s_imgBundle   = new ImageBundle("VtSqlExplain");
  private static int s_executeOrder        = 0;
  private static int s_currentImgId        = 0;
  private static boolean s_costPlan        = true;

  private ClientDataStore m_dataStore      = null;


  public boolean doRendering(ReportContext rptCtx) throws RenderingFailureException
  {
    ReportGenerator rptGen = rptCtx.getReportGenerator();
    // Only in-memory generation is handled; other modes fail with message 2008.
    if(rptCtx.getGenerationMode() != ReportGenerator.IN_MEMORY)
    {
      throw new RenderingFailureException(s_msgBundle.getMessage("2008"));
    }

    SqlExplainReportClient rptClt = (SqlExplainReportClient)rptCtx.get("REPORT_CLIENT");
    ClientDataMgr cdm = rptClt.getClientDataMgr();
    // Without a data store nothing is written, and rendering still counts as done.
    if(cdm == null || cdm.getClientDataStore() == null)
      return true;

    //and write out the html generated
    String html = generateHTML(cdm, rptGen);
    try{
      rptGen.writeHTML(html);
    }
    catch(IOException e){throw new RenderingFailureException(e.getMessage());}

    return true;
  }

  private String generateHTML(ClientDataMgr cdm, ReportGenerator rg)
  {
    // Must be set before the cost section and step rendering, which format numbers through it.
    m_dataStore = cdm.getClientDataStore();
    DMLStatementData root = (DMLStatementData)m_dataStore.getRoot();
    LaunchContext lctxt = cdm.getLaunchCtx();
    String pcTable    = generatePlanContextSection(cdm.getDatabaseProduct(),
                                                   lctxt.targetIdentifier, cdm.getSchema(),
                                                   VxxxDate.getDateString(cdm.getClientDataStore().getTimestamp()) );
    String sqlSection = generateSqlHTMLSection(cdm.getPrettySqlText());

    long optCost = root.getCost();
    String omSection = generateOptModeHTMLSection(root.getOptimizer(), optCost >= 0);
    String ocSection = "";
    // s_costPlan must be set before getHTMLStrRep and the description section, which both read it
    // to choose 5 or 2 columns. A negative root cost means the plan has no costs.
    s_costPlan = optCost >= 0;
    if(s_costPlan) ocSection = generateOptCostHTMLSection(optCost);

    StringBuffer planSteps = new StringBuffer("");
    StringBuffer stepDescs = new StringBuffer("");
    Hashtable imgTable = new Hashtable();
    getHTMLStrRep(root, planSteps, stepDescs, imgTable, rg);
    String planStepsTable = generatePlanStepSection(planSteps.toString());
    String stepDescTable = generateStepDescriptionHTMLSection(stepDescs.toString());

    StringBuffer html = new StringBuffer(pcTable);
    html.append(sqlSection);
    html.append(omSection);
    html.append(ocSection);
    html.append(planStepsTable);
    html.append(stepDescTable);
    return html.toString();
  }


  private String generatePlanContextSection(String product, String host, String schema, String ts)
  {
    StringBuffer sb = new StringBuffer(PLANCONTEXT_OPENTABLE);
    sb.append(PLANCONTEXT_OPENROW);
    sb.append(s_msgBundle.getMessage("3761")); sb.append(':'); sb.append(' ');
    sb.append(product);
    sb.append(PLANCONTEXT_CLOSEROW);
    sb.append(PLANCONTEXT_OPENROW);
    sb.append(s_msgBundle.getMessage("3751")); sb.append(':'); sb.append(' ');
    sb.append(host);
    sb.append(PLANCONTEXT_CLOSEROW);
    sb.append(PLANCONTEXT_OPENROW);
    sb.append(s_msgBundle.getMessage("3752")); sb.append(':'); sb.append(' ');
    sb.append(schema);
    sb.append(PLANCONTEXT_CLOSEROW);
    sb.append(PLANCONTEXT_OPENROW);
    sb.append(s_msgBundle.getMessage("3753")); sb.append(':'); sb.append(' ');
    sb.append(ts);
    sb.append(PLANCONTEXT_CLOSEROW);
    sb.append(PLANCONTEXT_CLOSETABLE);
    return sb.toString();
  }

  private String generateSqlHTMLSection(String sqlText)
  {
    StringBuffer sb = new StringBuffer(LINEBREAK);
    sb.append(OPENSECTION);
    //Build the section label
    sb.append(s_msgBundle.getMessage("3754"));
    sb.append(':');
    //Close the section
    sb.append(CLOSESECTION);
    sb.append(LINEBREAK);
    sb.append(LINEBREAK);
    sb.append(OPENTABLE);
    sb.append(SQLTEXT_OPENSTYLE);
    sb.append(sqlText);
    sb.append(SQLTEXT_CLOSESTYLE);
    sb.append(CLOSETABLE);
    return sb.toString();
  }


  private String generateOptModeHTMLSection(String optimizer, boolean costPlan)
  {
    StringBuffer sb = new StringBuffer(LINEBREAK);
    sb.append(OPENSECTION);
    sb.append(s_msgBundle.getMessage("3755"));
    sb.append(':');
    sb.append(CLOSESECTION);
    sb.append(LINEBREAK);
    sb.append(LINEBREAK);

    String optMode = optimizer;
    // For CHOOSE, the shown mode depends on whether the root has a cost: RULE without one, COST
    // ALL ROWS with one.
    if(optimizer.compareTo("CHOOSE") == 0)
      optMode = s_msgBundle.getMessage("3760", false, new String[]{ !costPlan ? "RULE" : "COST ALL ROWS", "CHOOSE"});

    sb.append(OPENTABLE);
    sb.append(VALUETEXT_OPENSTYLE);
    sb.append(optMode);
    sb.append(VALUETEXT_CLOSESTYLE);
    sb.append(CLOSETABLE);
    return sb.toString();
  }


  private String generateOptCostHTMLSection(long cost)
  {
    StringBuffer sb = new StringBuffer(LINEBREAK);
    sb.append(OPENSECTION);
    sb.append(s_msgBundle.getMessage("3756"));
    sb.append(':');
    sb.append(CLOSESECTION);
    sb.append(LINEBREAK);
    sb.append(LINEBREAK);
    sb.append(OPENTABLE);
    sb.append(VALUETEXT_OPENSTYLE);
    sb.append(m_dataStore.toFormatted(cost));
    sb.append(VALUETEXT_CLOSESTYLE);
    sb.append(CLOSETABLE);
    return sb.toString();
  }


  private String generatePlanStepSection(String s)
  {
    StringBuffer sb = new StringBuffer(LINEBREAK);
    sb.append(OPENSECTION);
    sb.append(s_msgBundle.getMessage("3757"));
    sb.append(':');
    //Close the section
    sb.append(CLOSESECTION);
    sb.append(LINEBREAK);
    sb.append(LINEBREAK);

    //Label for table summary
    String[] params = {""};
    params[0] = s_msgBundle.getMessage("3765");

    //Table to hold plan steps
    sb.append(MessageFormat.format(PLANSTEPS_OPENTABLE, params));
    sb.append(PLANSTEPS_OPENHEADER);

    //Get the locale specific labels for table columns
    String headerKeys[] =
    {
      "3758",                   //Order column
      "3766",                   //Plan step representation column
    };
    int headerWidths[] =
    {
      PLANSTEPS_ORDERCOLUMNWIDTH,
      REPORT_TABLEWIDTH - PLANSTEPS_ORDERCOLUMNWIDTH,
    };

    //Build Table Headers
    int headercolcnt = 2;
    for(int i = 0; i < headercolcnt; i++)
    {
      sb.append(MessageFormat.format(PLANSTEPS_OPENCOLUMNHEAD, new String[]{Integer.toString(headerWidths[i])}));
      sb.append(s_msgBundle.getMessage(headerKeys[i]));
      sb.append(PLANSTEPS_CLOSECOLUMNHEAD);
    }
    sb.append(PLANSTEPS_CLOSEHEADER);
    // The header is its own table, closed before the step rows. Each step row is a separate table,
    // so columns line up only through matching widths.
    sb.append(PLANSTEPS_CLOSETABLE);
    sb.append(s);
    return sb.toString();
  }


  private String generateStepDescriptionHTMLSection(String s)
  {
    StringBuffer sb = new StringBuffer(LINEBREAK);

    sb.append(MessageFormat.format(STEPDESC_OPENTABLE, new String[]{Integer.toString(s_costPlan ? 5 : 2),
                                                                    s_msgBundle.getMessage("3767")}));
    sb.append(STEPDESC_OPENHEADER);

    //Get the locale specific labels for table columns
    String headerKeys[] =
    {
      "3758",                   //Order column
      "3759",                   //Step description column
      "3762",                   //Cost column
      "3763",                   //Cardinality column
      "3764",                   //Bytes column
    };

    int headerWidths[] =
    {
      STEPDESC_ORDERCOLUMNWIDTH,
      REPORT_TABLEWIDTH - (STEPDESC_ORDERCOLUMNWIDTH+ (s_costPlan ? (STEPDESC_COSTCOLUMNWIDTH+STEPDESC_ROWSCOLUMNWIDTH+STEPDESC_BYTESCOLUMNWIDTH) : 0)),
      STEPDESC_COSTCOLUMNWIDTH,
      STEPDESC_ROWSCOLUMNWIDTH,
      STEPDESC_BYTESCOLUMNWIDTH,
    };

    int headercolcnt = s_costPlan ? 5 : 2;
    //Build Table Headers
    for(int i = 0; i < headercolcnt; i++)
    {
      sb.append(MessageFormat.format(STEPDESC_OPENCOLUMNHEAD, new String[]{Integer.toString(headerWidths[i])}));
      sb.append(s_msgBundle.getMessage(headerKeys[i]));
      sb.append(STEPDESC_CLOSECOLUMNHEAD);
    }
    sb.append(STEPDESC_CLOSEHEADER);
    sb.append(STEPDESC_CLOSETABLE);
    sb.append(s);
    return sb.toString();
  }

  /**
   * Renders r and its subtree. r's plan row and then its children's rows go to sb, which must be
   * empty on entry. r's description row goes to sdsb after its children's.
   */
  private void getHTMLStrRep(RowSourceData r, StringBuffer sb,
                             StringBuffer sdsb, Hashtable imgTable,
                             ReportGenerator rg)
  {
    sb.append(PLANSTEP_OPENROW);
    // This holds only because sb is empty on entry, as every call gets a fresh buffer. The
    // anchor's number hole then sits PLANSTEP_TAGBACKUP characters in, right after "planStep".
    int order      = PLANSTEP_TAGBACKUP; // offset for step id for link {0}
    sb.append(PLANSTEP_OPENSTEPCOLUMN);
    // PLANSTEP_OPENSTEPCOLUMN ends with "\">", so backing up that length lands just after "#step",
    // where the href number goes. stepLab marks where the visible link text goes.
    int link = sb.length() - PLANSTEP_LINKBACKUP; // offset for step link {1}
    int stepLab = sb.length();
    //Next we handle the column for the link for the current step+s representation and
    //we reserve enough space for order + link for this step
    sb.append(PLANSTEP_CLOSESTEPCOLUMN);

    // One PLAN_IMAGEWIDTH slot per indent level plus the step's own image; depth 2 gives 48
    // pixels.
    int w = (r.getDepth() + 1) * PLAN_IMAGEWIDTH;
    sb.append(MessageFormat.format(PLANSTEP_OPENIMAGECOLUMN, new String[]{Integer.toString(w)}));

    //Now we open the cell to contain the image + plan step for the current step

    //Handle parent images + the arc to the current plan step
    StringBuffer strBuf = new StringBuffer("");
    //Get the number of plan steps at the level of the step we are handling
    // and the parent of the current plan step at that level
    if(r.getParent() != null)
    {
      int childrenLevelCnt = r.getParent().getChildren().size(); // #children for plan step at same level
      boolean lastChild = true;
      for(int a = 1; a <= childrenLevelCnt; a++)
      {
        RowSourceData rsds = (RowSourceData)(r.getParent().getChildren().elementAt(a - 1));
        // r is looked up among its siblings only to learn whether it is the last child, which
        // selects the arc image set.
        if(!r.equals(rsds))
          continue;

        //We have the parent plan step at the corresponding level of the current step we are handling
        if(a < childrenLevelCnt)  lastChild = false;
        break;
      }//for all children at the corresponding level

      // Arc images cycle through four variants by depth
      int parentshift = r.getParent().getDepth();
      // Depth mod 4, so arc images cycle through four variants; a parent depth of 6 gives 2.
      while(parentshift >= 4) { parentshift = parentshift - 4; }

      String key         = "null";
      String strImageKey = "3371";
      Image img          = null;
      if(lastChild)
      {
        //We have the parent plan step at the same level as the current plan step+s
        //we are to handle. Lets's check we are the last child so we know how we
        //will represent the transition between the plan step+ and one parent
        //up in the banner tree
        strImageKey = "3380";
        switch(parentshift)
        {
          case 0:
          {
            strImageKey = "3371";
            break;
          }
          case 1:
          {
            strImageKey = "3377";
            break;
          }
          case 2:
          {
            strImageKey = "3374";
            break;
          }
          case 3:
          {
            strImageKey = "3380";
            break;
          }
        }
      }
      else
      {
        //We have the parent plan step at the same level as the current plan step+s
        //we are to handle. The current plan step+ is not the last child. So
        //  a) First we check what level of indentation we are at so we know
        //     which arc to use
        //  b) Then we formulate a banner name + key for the image to be used for
        //     the plan step
        strImageKey = "3381";
        switch(parentshift)
        {
          case 0:
          {
            strImageKey = "3372";
            break;
          }
          case 1:
          {
            strImageKey = "3378";
            break;
          }
          case 2:
          {
            strImageKey = "3375";
            break;
          }
          case 3:
          {
            strImageKey = "3381";
            break;
          }
        }
      }
      key       = s_imgBundle.getImageFileName(strImageKey);
      img       = s_imgBundle.getImage(strImageKey);

      //Now we get the image for the parent
      Object objkey  = key;
      // Each distinct arc image is written once per report. Later uses look up its stream id by
      // image file name.
      Object imgRef  = imgTable.get(objkey);
      String fileRef = "empty.gif";
      if(imgRef == null)
      {
        ++s_currentImgId;
        try
        {
          fileRef = saveImageFile(rg, img, s_currentImgId);
        }
        catch(Exception e) { }
        finally
        {
          // The id is recorded even when writing fails, so the image is not written again for
          // later steps.
          imgTable.put(key, new Integer(s_currentImgId));
        }
      }
      else
      {
        fileRef = rg.getFileNameForStream((Integer)imgRef);
      }
      //Append the image for the parent
      strBuf.insert(0, MessageFormat.format(PLANSTEP_ARCIMAGETAG, new String[]{fileRef}));


      //Now we do the same for parents up in the tree not the parent we just did
      //as we need to check the transition over the level (vertical line vs. whitespace)
      RowSourceData fstparcheck = r.getParent();
      // One image per ancestor level that has a parent. An ancestor with later siblings gets a
      // depth-cycled continuation image; a last child gets key 3382 at any depth.
      while( fstparcheck.getParent() != null )
      {
        RowSourceData saver = fstparcheck;
        // get the parent for the parent of the current plan step at that level
        lastChild = true;
        childrenLevelCnt = saver.getParent().getChildren().size();
        for(int a = 1; a <= childrenLevelCnt; a++)
        {
          RowSourceData rsds = (RowSourceData)(saver.getParent().getChildren().elementAt(a - 1));
          if(!saver.equals(rsds))
            continue;

          //We have found the parent at the level just above the current
          //level in the tree we are processing at the moment
          if(a < childrenLevelCnt)  lastChild = false;
          break;
        }

        strImageKey  = "3379";
        if(lastChild)
        {
          //We have the parent plan step at the same level as the current plan step+s
          //we are to handle. Lets's check we are the last child so we know how we
          //will represent the transition between the plan step+ and one parent
          //up in the banner tree
          strImageKey = "3382";
        }
        else
        {
          parentshift = saver.getParent().getDepth();
          while(parentshift >= 4) { parentshift = parentshift - 4; }

          //We have the parent plan step at the same level as the current plan step+s
          //we are to handle. The current plan step+ is not the last child. So
          //  a) First we check what level of indentation we are at so we know
          //     which arc to use
          //  b) Then we formulate a banner name + key for the image to be used for
          //     the plan step
          strImageKey = "3379";
          switch(parentshift)
          {
            case 0:
            {
              strImageKey = "3370";
              break;
            }
            case 1:
            {
              strImageKey = "3376";
              break;
            }
            case 2:
            {
              strImageKey = "3373";
              break;
            }
            case 3:
            {
              strImageKey = "3379";
              break;
            }
          }
        }
        key = s_imgBundle.getImageFileName(strImageKey);
        img = s_imgBundle.getImage(strImageKey);
        //Now we get the image for the parent
        objkey = key;
        imgRef = imgTable.get(objkey);
        fileRef = "empty.gif";
        if(imgRef == null)
        {
          ++s_currentImgId;
          try
          {
            fileRef = saveImageFile(rg, img, s_currentImgId);
          }
          catch(Exception e) { }
          finally
          {
            imgTable.put(key, new Integer(s_currentImgId));
          }
        }
        else
        {
          fileRef = rg.getFileNameForStream((Integer)imgRef);
        }
        //Append the image for the parent
        strBuf.insert(0, MessageFormat.format(PLANSTEP_ARCIMAGETAG, new String[]{fileRef}));

        fstparcheck = fstparcheck.getParent();
      }
    }
    else
    {
      // The counters are static and reset only when the root is rendered. The root is visited
      // before any child, so numbering and stream ids start fresh for each tree.
      s_executeOrder = 0;
      s_currentImgId = 0;
    }//if r.getParent() != null
    sb.append(strBuf.toString());


    // Handle image for the plan step
    String key = "empty.gif";
    ClientExtData ced = (ClientExtData)r.getExtensionData();
    if(ced != null)
    {
      Image imgNode16 = ced.getNode16Image();
      // Node images are keyed by the Image object itself, unlike arc images, which are keyed by
      // file name.
      Object objkey = imgNode16;
      Object imgRef = imgTable.get(objkey);
      if(imgRef == null)
      {
        ++s_currentImgId;
        try
        {
          key = saveImageFile(rg, imgNode16, s_currentImgId);
        }
        catch(Exception e) { }
        finally
        {
          imgTable.put(objkey, new Integer(s_currentImgId));
        }
      }
      else
      {
        key = rg.getFileNameForStream((Integer)imgRef);
      }
    }
    //Append the image for the current plan step
    sb.append(MessageFormat.format(PLANSTEP_STEPIMAGETAG, new String[]{key}));
    sb.append(PLANSTEP_CLOSEIMAGECOLUMN);

    //Now handle the step information
    sb.append(MessageFormat.format(PLANSTEP_OPENDESCCOLUMN, new String[]{Integer.toString(PLAN_TABLEWIDTH - (PLANSTEPS_ORDERCOLUMNWIDTH + w))}));
    if(r != null)
    {
      String pcstr = r.getStringRepresentation();
      if(pcstr != null)
        sb.append(pcstr);
    }
    //Close the image cell + close the row for this plan step
    sb.append(PLANSTEP_CLOSEDESCCOLUMN);
    sb.append(PLANSTEP_CLOSEROW);


    //After handling the current plan step we move to handle children for the current
    //plan step+ by generating a HTML representation for children in a separate string
    StringBuffer h = new StringBuffer("");
    if(r != null)
    {
      for(int i = 0; i < r.getChildren().size(); i++)
      {
        RowSourceData rsd = (RowSourceData)(r.getChildren().elementAt(i));
        StringBuffer child = new StringBuffer("");
        getHTMLStrRep(rsd, child, sdsb, imgTable, rg);
        // Child rows follow the parent's row, so the plan table reads top-down from the root.
        h.append(child);
      }
    }

    //Now we have the order for the current level so we set
    //it in the buffer we filled previously for the plan step+ we handled previously.
    s_executeOrder++;
    String xo = new Integer(s_executeOrder).toString();
    // The step number is only known after the children are numbered, so it goes into three holes
    // left earlier. They are filled in ascending offset order, and each insert shifts the later
    // holes right by xo.length(). With xo = "12", the anchor gets it at offset 17, the href at
    // link + 2 and the label at stepLab + 4.
    sb.insert(order, xo);
    sb.insert(link + xo.length(), xo);
    sb.insert(stepLab + xo.length() * 2, xo);

    //Now we append step children information
    sb.append(h);


    //Now process the plan step to render the corresponding row in the
    //plan step description table
    sdsb.append(MessageFormat.format(STEPDESC_OPENROW, new String[]{Integer.toString(s_costPlan ? 5 : 2), xo}));

    //Do for links
    // Handle step link
    sdsb.append(MessageFormat.format(STEPDESC_ORDERCOLUMN, new String[]{xo, xo}));

    // Now process the plan step descriptive text for the plan step description table
    int b = REPORT_TABLEWIDTH - (STEPDESC_ORDERCOLUMNWIDTH + (s_costPlan ? (STEPDESC_COSTCOLUMNWIDTH+STEPDESC_ROWSCOLUMNWIDTH+STEPDESC_BYTESCOLUMNWIDTH)  : 0));
    sdsb.append(MessageFormat.format(STEPDESC_OPENDESCCOLUMN, new String[]{Integer.toString(b)}));
    if(ced != null)
    {
      String dts = ced.getStepDescription();
      if(dts != null)
        sdsb.append(dts);
    }
    sdsb.append(STEPDESC_CLOSEDESCCOLUMN);

    // Process plan step costs only when we have cost based plan
    if(s_costPlan)
    {
      // Step costs
      int costs[] =
      {
         STEPDESC_COSTCOLUMNWIDTH,
         STEPDESC_ROWSCOLUMNWIDTH,
         STEPDESC_BYTESCOLUMNWIDTH,
      };

      boolean qrs  = (r instanceof QuantifiedRowSource);
      // Steps that are not a QuantifiedRowSource still get three empty cells, so every cost row
      // has five columns.
      String[] strvals = {"", "", ""};
      if(qrs)
      {
        QuantifiedRowSource qds = (QuantifiedRowSource)r;
        long cost = qds.getCost();
        long rows   = qds.getCardinality();
        long bytes  = qds.getBytes();
        // Negative values are shown as "--". Bytes are shown after bytesToKBytes.
        strvals[0]  = cost < 0 ? "--" : m_dataStore.toFormatted(cost);
        strvals[1]  = rows < 0 ? "--" : m_dataStore.toFormatted(rows);
        strvals[2]  = bytes < 0 ? "--" : m_dataStore.toFormatted(m_dataStore.bytesToKBytes(bytes));
      }

      //Append the data for the cost columns for this step
      for(int i = 0; i < costs.length; i++)
      {
        sdsb.append(MessageFormat.format(STEPDESC_OPENCOSTCOLUMN, new String[]{Integer.toString(costs[i])}));
        sdsb.append(strvals[i]);
        sdsb.append(STEPDESC_CLOSECOSTCOLUMN);
      }
    }
    sdsb.append(STEPDESC_CLOSEROW);
  }


// Encode the image as a GIF, write it to the report generator as stream i
// and return the file name of that stream.
  private String saveImageFile(ReportGenerator rg, Image img, int i) throws Exception
  {
    // A null image writes no stream and returns null.
    if (img == null)
      return null;

    String cacheName = null;
    ByteArrayOutputStream bos = null;
    try
    {
      bos = new ByteArrayOutputStream();
      GifEncoder encoder = new GifEncoder(img,bos);
      encoder.encode();

      // Stream id i is the value callers store in imgTable and later pass to getFileNameForStream.
      rg.writeStream(bos, i);
      rg.finishStream(i);
      cacheName = rg.getFileNameForStream(i);
      bos.close();
    }
    catch (Exception e)
    {
      if(bos != null)
      {
        try
        {
          bos.close();
        }
        catch(Exception ioe)
        {
          throw e;
        }
        throw e;
      }
    }
    return cacheName;
  }

}//class
