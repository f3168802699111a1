/*
 * Keeps one plan step's client state (graphical item, expanded flag, details dialog, fetched
 * details) and derives its description and images from a message key. The static table maps an
 * upper-cased OPERATION|OPTIONS pair to a VtSqlExplain key, and getKey falls back from the full
 * pair to the operation alone and then to 3050. getStepDescription, getNodeImage and
 * getNode16Image all start from that key. initializeSelf must run first, since every derived value
 * reads the step data it stores, and countExpChildren recurses through the children's own
 * ClientExtData using each one's expanded flag.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.EPItem;

/**
 * What the explain plan views keep with each step of a plan: its item in the graphical view,
 * whether it is expanded in the tabular view, its details dialog and details, and its
 * description and images, chosen by the step's operation and options. A step whose operation is
 * not known gets the description of an undocumented internal operation.
 */
public class ClientExtData extends ExtensionData
{
  /**
   * Both bundles are loaded once for the class and shared by every step; messages and images are
   * looked up by the same key.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain");

  /** The VtSqlExplain message key of each operation, by "OPERATION|OPTIONS". */
  private static final Hashtable s_keys = new Hashtable();

  /**
   * Key used when neither the full pair nor the operation alone is in the table, so every step
   * still gets a description and images.
   */
  private static final String UNKNOWN_KEY = "3050";

  /**
   * Each row pairs a lookup string with a key; a row whose options part is empty is the fallback
   * for that operation with any options not listed. Several pairs share a key, as PX ITERATOR and
   * PX BLOCK both map to 3082.
   */
  private static final String[][] KEYS =
    {
      { "COLLECTION ITERATOR|", "3051" }, { "COLLECTION ITERATOR|CONSTRUCTOR FETCH", "3051" },
      { "COLLECTION ITERATOR|SUBQUERY FETCH", "3052" },
      { "COLLECTION ITERATOR|PICKLER FETCH", "3053" },
      { "COLLECTION ITERATOR|LOCAL FETCH", "3054" },
      { "PX SEND|", "3055" }, { "BUFFER|", "3056" },
      { "SELECT STATEMENT|", "3060" }, { "SELECT STATEMENT|REMOTE", "3061" },
      { "INSERT STATEMENT|", "3062" }, { "INSERT STATEMENT|REMOTE", "3063" },
      { "UPDATE STATEMENT|", "3064" }, { "UPDATE STATEMENT|REMOTE", "3065" },
      { "DELETE STATEMENT|", "3066" }, { "DELETE STATEMENT|REMOTE", "3067" },
      { "CREATE INDEX STATEMENT|", "3068" }, { "CREATE TABLE STATEMENT|", "3069" },
      { "ALTER INDEX STATEMENT|", "3070" }, { "MERGE STATEMENT|", "3071" },
      { "MERGE STATEMENT|REMOTE", "3072" },
      { "INLIST ITERATOR|", "3080" }, { "BITMAP CONSTRUCTION|", "3081" },
      { "PX ITERATOR|", "3082" }, { "PX BLOCK|", "3082" },
      { "DELETE|", "3090" }, { "UPDATE|", "3091" }, { "MERGE|", "3092" },
      { "BITMAP COMPACTION|", "3100" }, { "SORT|UNIQUE NOSORT", "3101" },
      { "FOR UPDATE|", "3110" },
      { "BITMAP CONVERSION|", "3120" }, { "BITMAP CONVERSION|COUNT", "3121" },
      { "BITMAP CONVERSION|FROM ROWIDS", "3122" }, { "BITMAP CONVERSION|TO ROWIDS", "3123" },
      { "FILTER|", "3124" }, { "COUNT|", "3125" }, { "COUNT|STOPKEY", "3126" },
      { "FIRST ROW|", "3127" }, { "GENERATE|CUBE", "3129" }, { "SORT|GROUP BY CUBE", "3129" },
      { "CONNECT BY|", "3131" }, { "CONNECT BY|WITH FILTERING", "3132" },
      { "WINDOW|NOSORT", "3133" }, { "WINDOW|BUFFER PUSHED RANK", "3134" },
      { "WINDOW|BUFFER", "3135" }, { "WINDOW|SORT PUSHED RANK", "3138" },
      { "WINDOW|SORT", "3139" },
      { "SORT|", "3140" }, { "SORT|AGGREGATE", "3141" }, { "SORT|UNIQUE", "3142" },
      { "SORT|UNIQUE STOPKEY", "3143" }, { "SORT|GROUP BY", "3144" },
      { "SORT|GROUP BY NOSORT", "3145" }, { "SORT|GROUP BY ROLLUP", "3146" },
      { "SORT|GROUP BY STOPKEY", "3147" }, { "SORT|JOIN", "3148" },
      { "SORT|ORDER BY", "3149" }, { "SORT|ORDER BY STOPKEY", "3150" },
      { "BUFFER|SORT", "3151" }, { "SORT|CREATE INDEX", "3152" },
      { "CONNECT BY|PUMP", "3154" }, { "CONNECT BY PUMP|", "3154" },
      { "UNION-ALL|", "3170" }, { "UNION ALL|", "3171" }, { "UNION-ALL|PARTITION", "3172" },
      { "BITMAP OR|", "3174" }, { "BITMAP MERGE|", "3175" }, { "UNION|", "3176" },
      { "INTERSECTION|", "3177" }, { "CONCATENATION|", "3190" }, { "BITMAP AND|", "3191" },
      { "MULTI-TABLE INSERT|", "3192" }, { "BITMAP MINUS|", "3200" }, { "AND-EQUAL|", "3201" },
      { "MINUS|", "3202" },
      { "HASH JOIN|", "3220" }, { "HASH JOIN|ANTI", "3221" }, { "HASH JOIN|SEMI", "3222" },
      { "HASH JOIN|OUTER", "3223" }, { "MERGE JOIN|", "3224" }, { "MERGE JOIN|OUTER", "3225" },
      { "MERGE JOIN|ANTI", "3226" }, { "MERGE JOIN|SEMI", "3227" },
      { "MERGE JOIN|CARTESIAN", "3228" }, { "NESTED LOOPS|", "3229" },
      { "NESTED LOOPS|OUTER", "3230" }, { "BITMAP KEY ITERATION|", "3231" },
      { "TABLE ACCESS|", "3240" }, { "TABLE ACCESS|FULL", "3241" },
      { "TABLE ACCESS|CLUSTER", "3242" }, { "TABLE ACCESS|HASH", "3243" },
      { "TABLE ACCESS|BY ROWID", "3244" }, { "TABLE ACCESS|BY ROWID RANGE", "3245" },
      { "TABLE ACCESS|BY USER ROWID", "3246" }, { "TABLE ACCESS|BY INDEX ROWID", "3247" },
      { "TABLE ACCESS|BY GLOBAL INDEX ROWID", "3248" },
      { "TABLE ACCESS|BY LOCAL INDEX ROWID", "3249" }, { "TABLE ACCESS|SAMPLE", "3250" },
      { "TABLE ACCESS|SAMPLE BY ROWID RANGE", "3251" },
      { "VIEW|", "3252" }, { "VIEW|PUSHED PREDICATE", "3253" },
      { "INDEX|", "3254" }, { "INDEX|UNIQUE SCAN", "3255" }, { "INDEX|RANGE SCAN", "3256" },
      { "INDEX|RANGE SCAN DESCENDING", "3257" }, { "INDEX|RANGE SCAN (MIN/MAX)", "3258" },
      { "INDEX|FULL SCAN", "3259" }, { "INDEX|FULL SCAN DESCENDING", "3260" },
      { "INDEX|FULL SCAN (MIN/MAX)", "3261" }, { "INDEX|FAST FULL SCAN", "3262" },
      { "INDEX|SAMPLE FAST FULL SCAN", "3263" }, { "INDEX|SKIP SCAN", "3283" },
      { "INDEX|SKIP SCAN DESCENDING", "3284" },
      { "SEQUENCE|", "3264" }, { "SEQUENCE|REMOTE", "3265" }, { "DOMAIN INDEX|", "3266" },
      { "BITMAP INDEX|", "3267" }, { "BITMAP INDEX|SINGLE VALUE", "3268" },
      { "BITMAP INDEX|RANGE SCAN", "3269" }, { "BITMAP INDEX|FULL SCAN", "3270" },
      { "BITMAP INDEX|FAST FULL SCAN", "3288" }, { "BITMAP INDEX|SAMPLE FAST FULL SCAN", "3289" },
      { "FIXED TABLE|", "3271" }, { "FIXED TABLE|FIXED INDEX", "3272" },
      { "FIXED TABLE|FULL", "3273" }, { "INDEX MAINTENANCE|", "3274" },
      { "INDEX BUILD|", "3275" }, { "INDEX BUILD|UNIQUE", "3276" },
      { "INDEX BUILD|UNIQUE LOCAL", "3277" }, { "INDEX BUILD|NON UNIQUE", "3278" },
      { "INDEX BUILD|NON UNIQUE LOCAL", "3279" }, { "LOAD AS SELECT|", "3280" },
      { "INTO|", "3281" }, { "DIRECT LOAD INTO|", "3282" },
      { "EXTERNAL TABLE ACCESS|", "3285" }, { "EXTERNAL TABLE ACCESS|FULL", "3286" },
      { "PARTITION|", "3290" }, { "PARTITION|SINGLE", "3291" }, { "PARTITION|ITERATOR", "3292" },
      { "PARTITION|ALL", "3293" }, { "PARTITION|INLIST", "3294" }, { "PARTITION|EMPTY", "3295" },
      { "PARTITION COMBINED|", "3296" }, { "PARTITION COMPOSITE|SINGLE", "3297" },
      { "PARTITION COMPOSITE|EMPTY", "3298" }, { "PARTITION COMPOSITE|INLIST", "3299" },
      { "PARTITION COMPOSITE|ALL", "3300" }, { "PARTITION COMPOSITE|ITERATOR", "3301" },
      { "PARTITION HASH|", "3302" }, { "PARTITION HASH|SINGLE", "3303" },
      { "PARTITION HASH|EMPTY", "3304" }, { "PARTITION HASH|INLIST", "3305" },
      { "PARTITION HASH|ALL", "3306" }, { "PARTITION HASH|ITERATOR", "3307" },
      { "PARTITION RANGE|", "3308" }, { "PARTITION RANGE|SINGLE", "3309" },
      { "PARTITION RANGE|EMPTY", "3310" }, { "PARTITION RANGE|INLIST", "3311" },
      { "PARTITION RANGE|ALL", "3312" }, { "PARTITION RANGE|ITERATOR", "3313" },
      { "PARTITION SYSTEM|", "3314" }, { "PARTITION SYSTEM|SINGLE", "3315" },
      { "PARTITION SYSTEM|EMPTY", "3316" }, { "PARTITION SYSTEM|INLIST", "3317" },
      { "PARTITION SYSTEM|ALL", "3318" }, { "PARTITION SYSTEM|ITERATOR", "3319" },
      { "REMOTE|", "3330" }
    };

  /**
   * Fills s_keys from KEYS; static initializers run in textual order, so both are set by now.
   * Should two rows have the same lookup string, the later one would win.
   */
  static
  {
    for (int i = 0; i < KEYS.length; i++)
      s_keys.put(KEYS[i][0], KEYS[i][1]);
  }

  private RowSourceData m_data;
  private EPItem m_epItem;
  /**
   * Steps start expanded, so a new plan shows all its rows in the tabular view until a step is
   * collapsed.
   */
  private boolean m_expanded = true;
  private PlanDetailsDlg m_detailDlg;
  private XPlanStepDetail m_stepDetail;

  public ClientExtData()
  {
  }

  /**
   * Called once the step is built, with the step it belongs to.
   */
  public void initializeSelf(RowSourceData data)
  {
    m_data = data;
  }

  /**
   * The message key of the step: that of its operation and options, else of its operation,
   * else that of an undocumented operation.
   */
  static String getKey(String operation, String options)
  {
    // Trims and upper-cases both parts so lookups ignore case and surrounding spaces; a null part
    // counts as empty.
    String op = (operation == null) ? "" : operation.trim().toUpperCase();
    String opt = (options == null) ? "" : options.trim().toUpperCase();
    // For example " index " with "range scan" looks up INDEX|RANGE SCAN and gets 3256; with "foo"
    // that misses and INDEX| gives 3254; an operation not in the table, or a null one, ends at
    // 3050.
    String key = (String)s_keys.get(op + "|" + opt);
    if (key == null)
      key = (String)s_keys.get(op + "|");
    return (key == null) ? UNKNOWN_KEY : key;
  }

  private String getKey()
  {
    return getKey(m_data.getOperation(), m_data.getOptions());
  }

  /**
   * What the step does, naming its object when it has one.
   */
  public String getStepDescription()
  {
    // Stays empty for steps that name no object, so their message gets an empty argument.
    String object = "";
    if (m_data instanceof ObjectDrivenRowSource)
    {
      ObjectDrivenRowSource source = (ObjectDrivenRowSource)m_data;
      // An owner that is null or empty gives the bare name; owner APP and name ORDERS give
      // APP.ORDERS.
      object = (source.getObjectOwner() == null || source.getObjectOwner().length() == 0)
        ? source.getObjectName() : source.getObjectOwner() + "." + source.getObjectName();
    }
    // The message for the key is used as a pattern whose first argument is the object text.
    return MessageFormat.format(s_msgBundle.getMessage(getKey(), false), new Object[] { object });
  }

  /**
   * The image of the step in the graphical view.
   */
  public Image getNodeImage()
  {
    // Uses the same key as the description, so steps that share a key share an image.
    return s_imgBundle.getImage(getKey());
  }

  /**
   * The small (16 pixel) image of the step in the tabular view.
   */
  public Image getNode16Image()
  {
    // The small image's id is the key with a leading 1, so key 3241 gives image 13241.
    return s_imgBundle.getImage("1" + getKey());
  }

  /**
   * The number of rows the step's descendants take in the tabular view: none when it is
   * collapsed, else each child's row and those of its descendants.
   */
  public int countExpChildren()
  {
    // A collapsed step hides its whole subtree, whatever its children's own flags say.
    if (!m_expanded)
      return 0;
    int count = 0;
    Vector children = m_data.getChildren();
    // A null child vector gives zero, as does an empty one.
    for (int i = 0; children != null && i < children.size(); i++)
    {
      count++;
      // Each child's extension data is taken to be a ClientExtData, as ClientExtDataDef assigns;
      // any other class would fail this cast.
      ClientExtData child =
        (ClientExtData)((RowSourceData)children.elementAt(i)).getExtensionData();
      // A child with no extension data counts only its own row. For example, an expanded step with
      // one expanded child holding a single leaf, plus a collapsed child with three children,
      // counts 1 + 1 + 1 = 3.
      if (child != null)
        count += child.countExpChildren();
    }
    return count;
  }

  public EPItem getEPItem()
  {
    return m_epItem;
  }

  public void setEPItem(EPItem item)
  {
    // The step's item in the graphical view; nothing here sets it, so it stays null until
    // setEPItem is called.
    m_epItem = item;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    // Changing the flag changes what countExpChildren returns for this step and for every expanded
    // ancestor that reaches it.
    m_expanded = expanded;
  }

  public PlanDetailsDlg getDetailDlg()
  {
    return m_detailDlg;
  }

  public void setDetailDlg(PlanDetailsDlg dlg)
  {
    // The step's details dialog; null until set.
    m_detailDlg = dlg;
  }

  /**
   * The details of the step fetched from the service; null until fetched.
   */
  public XPlanStepDetail getXPlanStepDetail()
  {
    return m_stepDetail;
  }

  public void setXPlanStepDetail(XPlanStepDetail detail)
  {
    // Stored as given; getXPlanStepDetail returns it until replaced.
    m_stepDetail = detail;
  }
}
