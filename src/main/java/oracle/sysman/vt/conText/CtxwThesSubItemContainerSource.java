/*
 * Builds the child containers shown under one thesaurus phrase node in a data-driven tree, one
 * container per relation type the phrase actually has. The tree calls populateItemList, which
 * checks each candidate relation type against the CtxwsThesView and adds a labelled item for every
 * hit. The tree then calls internal_createStaticItem for each item, which turns the container type
 * back into a relation name and wraps a CtxwThesNTSource for the related phrases in a
 * TreeParentNode. In the alphabetical mode, two special label nodes instead make the page fetch
 * another buffer of phrases.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypes;

public class CtxwThesSubItemContainerSource extends StaticItemSource 			  	
{

  /**
   * Constructor for this class
   * 
   * @param tree the DataDrivenTree that will contain the StaticItems this 
   *             class will build
   */
  public CtxwThesSubItemContainerSource(DataDrivenTree tree, CtxwThesViewHierPage page, 
                          CtxwsThesView obj, VdbIDLSession sess, int displayMode,
                          String phrase, String relation, int level)
  {
    super(tree);
    
    m_displayMode = displayMode;
    m_phrase = phrase;
    m_sess = sess;
    m_obj = obj;
    m_page = page;
    m_relation = relation;               
    // m_sess and m_level are not read here; they are only handed to each CtxwThesNTSource built in
    // internal_createStaticItem.
    m_level = level;
  }

  /**
   * Creates a collection of StaticItems
   */
  protected void populateItemList()
    {
	  try
	  {
		    // Mode 0 offers the hierarchy containers; any other value takes the alphabetical
		    // branch below.
		    if (m_displayMode == 0)
		    {
		      // Under a synonym container only a translation container is offered, and only when
		      // the phrase has translation relations; a null relation falls through to the full
		      // list.
		      if (m_relation!=null && m_relation.equals(THES_SYN))
                {
                    if (m_obj.hasRelationType(m_phrase,THES_TR))
                        addItem(msgBundle.getMessage("6211", false), VxxTypes.getContainerType(THES_TR));
                }
                else
                {  
                    // typeHier and typeHierID are parallel arrays, so index i gives both the
                    // relation type and its label key, e.g. i = 4 pairs THES_RT with "6208".
                    for(int i=0;i<typeHier.length;i++)
                    {
                    	if (m_obj.hasRelationType(m_phrase,typeHier[i]))
                    		addItem(msgBundle.getMessage(typeHierID[i], false), VxxTypes.getContainerType(typeHier[i]));
                    }
                }
              }  
              else // ALPHA
              {
                // A node whose phrase equals the localized label 6227 or 6226 is a paging node
                // rather than a phrase; expanding it asks the page for the next buffer of phrases,
                // passing true for 6227 and false for 6226.
                if (m_phrase.equals(msgBundle.getMessage("6227", false) ))
                {
                  // The flag stops a repeated expansion of the same node from fetching the buffer
                  // again; nothing in this class resets it.
                  if (!m_isPopulated)
                  {
                    m_page.getNextBufferOfPhrases(true);
                    m_isPopulated=true;
                  }  
                } 
                else if (m_phrase.equals(msgBundle.getMessage("6226", false) ))  
                {
                  if (!m_isPopulated)
                  {
                    m_page.getNextBufferOfPhrases(false);
                    m_isPopulated=true;
                  }  
                }  
                else 
                {
                	// The alphabetical list puts the four broader-term types before the rest, so
                	// typeAlpha has 12 entries against typeHier's 8, and typeAlphaID follows the
                	// same order.
                	for(int i=0;i<typeAlpha.length;i++)
                	{            
                    if (m_obj.hasRelationType(m_phrase,typeAlpha[i]))
                    	addItem(msgBundle.getMessage(typeAlphaID[i], false), VxxTypes.getContainerType(typeAlpha[i]));
                	}
                }
              }
            }
	   catch( VboInsufficientInitException por )
	   {
         // The exception is only logged; items added before it stay in the list, so the node shows
         // fewer containers.
         System.out.println("Exception: " + "CtxwThesItemSource.populateItemList: " +  por.getMessage() );
         por.printStackTrace();
       }  
	
  
    }

	  
  /**
   * Get the phrase asociated with this node.
   * @return The phrase
   */
  public String getPhrase() {
    return m_phrase;
  }
  
  /**
   * Set the phrase asociated with this node.
   * @param phrase The new phrase
   */
  public void setPhrase(String phrase) {
    m_phrase = phrase;
  }

  /**
   * Creates a StaticItem from the specified name (row data).
   * 
   * @param name The name of the object
   * @param itemData The container type associated with the name
   *
   * @return The newly created DTreeItem
   */
  protected DTreeItem internal_createStaticItem(String name, String itemData) 
  {
    TreeDataSource         childSource          = null ;
    CtxwThesTreeItemProxy  childProxy           = null ;
    
    // Every container built here gets a proxy tagged "container", whatever relation it stands for.
    childProxy =
        new CtxwThesTreeItemProxy(getTree(), m_page, m_obj, m_displayMode, "container") ;
        
    String srcName = null;
    // The container type is matched against each known relation's container type in turn, and the
    // first match decides the relation name.
    if (itemData.equals(VxxTypes.getContainerType(THES_NT)))  
      srcName = THES_NT;
    else if (itemData.equals(VxxTypes.getContainerType(THES_NTG))) 
      srcName = THES_NTG;
    else if (itemData.equals(VxxTypes.getContainerType(THES_NTP))) 
      srcName = THES_NTP;
    else if (itemData.equals(VxxTypes.getContainerType(THES_NTI))) 
      srcName = THES_NTI;
    else if (itemData.equals(VxxTypes.getContainerType(THES_BT)))  
      srcName = THES_BT;
    else if (itemData.equals(VxxTypes.getContainerType(THES_BTG))) 
      srcName = THES_BTG;
    else if (itemData.equals(VxxTypes.getContainerType(THES_BTP))) 
      srcName = THES_BTP;
    else if (itemData.equals(VxxTypes.getContainerType(THES_BTI))) 
      srcName = THES_BTI;
    else if (itemData.equals(VxxTypes.getContainerType(THES_RT)))  
      srcName = THES_RT;
    else if (itemData.equals(VxxTypes.getContainerType(THES_RT)))  
      srcName = THES_RT;
    else if (itemData.equals(VxxTypes.getContainerType(THES_PT)))  
      srcName = THES_PT;
    else if (itemData.equals(VxxTypes.getContainerType(THES_SYN))) 
      srcName = THES_SYN;
    else if (itemData.equals(VxxTypes.getContainerType(THES_TR)))
      srcName = THES_TR;
    else
      srcName = "";
                  
    // A container type that matches none of the branches leaves srcName empty, and the node gets
    // an EmptyDataSource, so expanding it shows nothing.
    if (srcName.length()!=0)      
      childSource = new CtxwThesNTSource(getTree(), srcName, itemData, m_level, m_displayMode, m_page, m_obj, m_sess, m_phrase) ;
    else
      childSource = new EmptyDataSource(getTree()) ;                    
                      
    // The node's instance type is derived from the same container type string that chose the data
    // source.
    return new TreeParentNode(childSource, childProxy, VxxTypes.getInstanceType(itemData)) ;
  }

  private int m_displayMode=0;
  private String m_phrase, m_relation;
  private int m_level;  
  private CtxwThesViewHierPage m_page;
  private CtxwsThesView m_obj;
  private VdbIDLSession m_sess;  
  
  private boolean m_isPopulated;
  
  /**
   * Relation type names; VxxTypes turns each into the container and instance types used to tag
   * tree nodes.
   */
  public static String THES_NT = "oracle_sysman_nt";
  public static String THES_NTG = "oracle_sysman_ntg";
  public static String THES_NTP = "oracle_sysman_ntp";
  public static String THES_NTI = "oracle_sysman_nti";  
  public static String THES_RT = "oracle_sysman_rt";
  public static String THES_UF = "oracle_sysman_uf";

  public static String THES_BT = "oracle_sysman_bt";
  public static String THES_BTG = "oracle_sysman_btg";
  public static String THES_BTP = "oracle_sysman_btp";
  public static String THES_BTI = "oracle_sysman_bti";  
    
  public static String THES_SYN = "oracle_sysman_syn";

  public static String THES_PT = "oracle_sysman_pt";
  public static String THES_TT = "oracle_sysman_tt";
    
  public static String THES_TR = "oracle_sysman_tr";
  public static String THES_TRSYN = "oracle_sysman_trsyn";
  
  public static String[] typeHier = {THES_NT,THES_NTG,THES_NTP,THES_NTI,
                                     THES_RT, THES_PT, THES_SYN, THES_TR};
    
  public static String[] typeHierID= {"6204","6205","6206","6207",
                                      "6208","6209","6210","6211"};
    
  public static String[] typeAlpha = {THES_BT, THES_BTG, THES_BTP, THES_BTI,
                                      THES_NT, THES_NTG, THES_NTP, THES_NTI,
                                      THES_RT, THES_PT, THES_SYN, THES_TR};  
  
  public static String[] typeAlphaID = {"6200","6201","6202","6203",
                                        "6204","6205","6206","6207",
                                        "6208","6209","6210","6211"};                                         
  
  /**
   * The static block below sets the resource package on this shared bundle before any instance
   * method reads a label from it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw") ;
  
  static {
    msgBundle.setPackage("oracle.sysman.resources") ;
  }
}
