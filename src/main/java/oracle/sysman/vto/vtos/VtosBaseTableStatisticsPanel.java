/*
 * Builds a read-only form of statistics for a table, cluster, index or partition and fills it from
 * backend statistics. onCreatePage must run first: it stores the type, takes that type's row
 * labels from getItemsText, has createOptionsPanel build one caption-and-field row per statistic,
 * then binds the named fields to array slots in row order. An initializePage overload, table or
 * index, then copies values into those fields and hides some rows by type and the
 * isDefaultSelected flag. The descLabel array and the row indices that getItemsText sets link the
 * build step to these later visibility changes.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;

/**
 * Holds the form's state, but the rows are placed into the basePage given to onCreatePage, not
 * into this container itself.
 */
public class VtosBaseTableStatisticsPanel extends EwtContainer
{
  /**
   * Shared source of localized text for all panels; row labels and the intro text are read from it
   * by key, and both getters return empty results when it is null.
   */
  private static MessageBundle  m_msgBundle =
      new MessageBundle( "Vtos" );
  /**
   * Filled slot by slot by createOptionsPanel, one disabled field per row; the named fields below
   * are aliases to these slots, so slot order must match the label order from getItemsText.
   */
  private LWTextField[]         textField;
  /**
   * Wraps the options panel in a BorderLayout so it fills the centre of basePage.
   */
  private EwtContainer          dataPanel;
  /* Options Label Count */
  int optionsCount = 9;
  /* Table/Cluster Statistics */
  LWTextField               last_analyzedTextField;
  LWTextField               blocksTextField;
  LWTextField               empty_blocksTextField;
  LWTextField               avg_spaceTextField;
  LWTextField               num_rowsTextField;
  LWTextField               sample_sizeTextField;
  LWTextField               avg_row_lenTextField;
  LWTextField               chain_cntTextField;
  LWTextField               avg_space_freelist_blocksTextField;
  LWTextField               num_freelist_blocksTextField;
  /* Index Statistics */
  LWTextField               distinct_keysTextField;
  LWTextField               clustering_factorTextField;
  LWTextField               leaf_blocksTextField;
  LWTextField               avg_leaf_blocks_per_keyTextField;
  LWTextField               avg_data_blocks_per_keyTextField;
  LWTextField               blevelTextField;
  
  /**
   * Type codes passed to onCreatePage; they decide how many rows are built (nine for table,
   * cluster, index and index partition, seven for table partition) and which named field each slot
   * feeds.
   */
  public static int TABLE_TYPE      = 1;
  public static int INDEX_TYPE      = 2;
  public static int CLUSTER_TYPE    = 3;
  public static int TABLE_PART_TYPE = 4;
  public static int INDEX_PART_TYPE = 5;
  /**
   * Stays at the table type until onCreatePage stores the caller's code; getItemsText and both
   * initializePage overloads branch on it.
   */
  int m_type = TABLE_TYPE;

  /**
   * Index-aligned with textField: descLabel[i] is the caption beside textField[i], written by
   * createOption and hidden along with its field in initializePage.
   */
  LWLabel[] descLabel = null;
  /**
   * Rows whose visibility initializePage can switch; getItemsText sets them for the current type,
   * and rows a type lacks stay at -1.
   */
  int lastAnalyzedIndex = -1; 
  int avgSpaceFreelistBlksIndex = -1; 
  int noFreelistBlksIndex = -1;
  int noRowsIndex = -1;
  int sampleSizeIndex = -1;
  private GridBagLayout gridbag;

  /**
   * For a code outside the five known types, optionsCount keeps its earlier value, getItemsText
   * supplies no labels, and no named field is bound.
   */
  protected void onCreatePage(EwtContainer basePage, int type)
  {
    // Must be stored before getItemsText runs, because that method picks its labels by m_type.
    m_type = type;
    int count = 0;
    if( m_type == TABLE_TYPE || m_type == CLUSTER_TYPE)
    {
      optionsCount = 9;
    }
    else if(m_type == TABLE_PART_TYPE )
    {
      // Table partitions have no free-list rows, so only seven rows are built and slots 7 and 8 do
      // not exist.
      optionsCount = 7;
    }
    else if(m_type == INDEX_TYPE ||  m_type == INDEX_PART_TYPE)
    {
      optionsCount = 9;
    }
    BorderLayout bl = new BorderLayout();
    bl.setHgap( 20 );
    dataPanel = new EwtContainer();
    dataPanel.setLayout( new BorderLayout() );

    String          introText = new String();
    int             numItems = optionsCount;
    textField = new LWTextField[numItems];
    // These entries stay null; the caption shown on each row comes from itemText_2.
    String[] itemText_1 = new String[numItems];
    // Allocated before createOptionsPanel because createOption writes each row's caption into this
    // array by row index.
    descLabel = new LWLabel[numItems];
    String[] itemText_2 = new String[numItems];

    // The vector must not hold more than numItems labels, or the copy below overruns itemText_2;
    // with no bundle it is empty, and every row then gets an empty caption.
    Vector vec = getItemsText();
    count = vec.size();
    for( int i = 0; i < count; i++)
    {
      itemText_2[i] = (String)vec.elementAt(i);
    }

    // One-element array used as an output parameter: createOptionsPanel stores the group it
    // creates in slot 0.
    LWCheckboxGroup[] groupArray = new LWCheckboxGroup[1];

    EwtContainer options = createOptionsPanel( false, introText, numItems,
        textField, itemText_1, itemText_2, groupArray );

    // Slot order mirrors getItemsText: for a table, slot 0 is last analyzed, 3 row count, 4 sample
    // size, and 7 and 8 the free-list fields; a table partition stops at slot 6, so its free-list
    // fields stay null.
    if( m_type == TABLE_TYPE || m_type == TABLE_PART_TYPE || m_type == CLUSTER_TYPE)
    {
      last_analyzedTextField     = textField[0];
      empty_blocksTextField      = textField[1];
      avg_spaceTextField         = textField[2];
      num_rowsTextField          = textField[3];
      sample_sizeTextField       = textField[4];
      avg_row_lenTextField       = textField[5];
      chain_cntTextField         = textField[6];
      if(m_type == TABLE_TYPE || m_type == CLUSTER_TYPE)
      {
        avg_space_freelist_blocksTextField = textField[7];
        num_freelist_blocksTextField       = textField[8];
      }
    }
    else if(m_type == INDEX_TYPE ||  m_type == INDEX_PART_TYPE)
    {
      // Index rows use their own order, with the row-count and sample-size fields at slots 7 and
      // 8, matching noRowsIndex and sampleSizeIndex.
      last_analyzedTextField          = textField[0];
      blevelTextField                 = textField[1];
      distinct_keysTextField          = textField[2];
      clustering_factorTextField      = textField[3];
      leaf_blocksTextField            = textField[4];
      avg_leaf_blocks_per_keyTextField= textField[5];
      avg_data_blocks_per_keyTextField= textField[6];
      num_rowsTextField               = textField[7];
      sample_sizeTextField            = textField[8];
    }
    
    // The form goes into the caller's basePage; validate then lays out the newly added rows.
    basePage.add( dataPanel, BorderLayout.CENTER );
    dataPanel.add( options, BorderLayout.CENTER );
    basePage.validate();
  }

  /*
   * *********************************************************************
   * Adds a component to a container that uses a GridBagLayout. The
   * parameters are: container - The container we want to add the
   * component to comp - The component we want to add anchor - specified by
   * class GridBagConstraints fill - specified by class GridBagConstraints
   * gridheight - used for multicell components gridwidth - used for
   * multicell components gridx - used to place the component at the very
   * left, for example gridy - used to place the component at the very
   * top, for example insets - offsets from the boundaries ipadx - internal
   * padding in x ipady - internal padding in y weightx - used for weighted
   * grid placements weighty - used for weighted grid placements
   * @precondition: container is a container and uses GridBagLayout
   * ************************************************************************
   */
  private void addComponent( Container container, Component comp,
                                          int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
                                          Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // Reads the container's own layout rather than the gridbag field; a container without a
    // GridBagLayout makes this cast throw ClassCastException.
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints( comp, c );
    container.add( comp );
  }

  protected EwtContainer createOptionsPanel(
      boolean isBorderHasTitle, String title, int count,
      LWTextField[] textField, String[] itemText_1,
      String[] itemText_2, LWCheckboxGroup[] groupArray )
  {
    // Delegates with a margin of 4 both horizontally and vertically.
    return createOptionsPanel( isBorderHasTitle, title, count, textField,
        itemText_1, itemText_2, groupArray, 4, 4 );
  }
  /* ************************************************************
   * Create a panel containing a number of options. It uses a group-box
   * border with given title, if requested. Parameters:
   * isBorderHasTitle - is Group Box to have a title? title - Group-Box
   * title count: no of Labels textField: Array of Text Fields to put it in
   * itemText_1 - Labels of the field List itemText_2 - Text/explanation to
   * a field
   * @return : returns a container that contains the panel
   */
  protected EwtContainer createOptionsPanel(
      boolean isBorderHasTitle, String title, int count,
      LWTextField[] textField, String[] itemText_1,
      String[] itemText_2, LWCheckboxGroup[] groupArray,
      int hmargin, int vmargin )
  {
    EwtContainer   anOption = new EwtContainer();
    LWTextField    LWField;

    anOption.setLayout( new GridBagLayout() );
    if( isBorderHasTitle == true )
    {
      anOption.setBorderPainter(UIManager.createGroupBoxPainter(title));
    }
    // A single group is created and handed to every row.
    groupArray[0] = new LWCheckboxGroup();
    // Row j's field lands in textField[j] and its caption in descLabel[j], so the two arrays stay
    // index-aligned.
    for( int j = 0; j < count; j++ )
    {
      LWField = createOption( anOption, groupArray[0], itemText_1[j],
          itemText_2[j], (j == 0), hmargin, vmargin, j);
      textField[j] = LWField;
    }
    GridBagConstraints constraints = new GridBagConstraints();
    // This empty label spans the remaining rows and columns with weight 100 in both directions, so
    // it takes the leftover space and keeps the rows packed toward the top-left.
    LWLabel vlabel = new LWLabel( "" );
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = GridBagConstraints.REMAINDER;
    constraints.weightx = 100;
    constraints.weighty = 100;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets( 10, 10, 0, 0 );

    anOption.add( vlabel, constraints );
    return anOption;
  }

  protected LWTextField createOption(EwtContainer anOption, LWCheckboxGroup cbg,
                                     String id, String itemText_2, boolean selected,
                                     int hmargin, int vmargin, int optionCount )
  {
    LWTextField       LWtextfield;
    GridBagConstraints constraints = new GridBagConstraints();

    // A missing caption, as when the bundle gave no labels, becomes an empty one so the row is
    // still built.
    if( itemText_2 == null )
    {
      itemText_2 = "";
    }
    descLabel[optionCount] = new LWLabel( itemText_2, 1 );
    constraints.anchor = GridBagConstraints.WEST;
    // The caption keeps its natural size with weight 0; the field after it ends the row with
    // REMAINDER and weightx 100, so it stretches across the panel.
    constraints.gridwidth = 1;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets( 10, 10, 0, 0 );
    anOption.add( descLabel[optionCount], constraints );

    LWtextfield = new LWTextField( "" );
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 100;
    constraints.weighty = 0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets = new Insets( 10, 10, 0, 10 );
    anOption.add( LWtextfield, constraints );
    // Disabled so the statistics can only be read, not edited.
    LWtextfield.setEnabled(false);
    return LWtextfield;
  }

  protected String getIntroText()
  {
    // Falls back to an empty string when no bundle is loaded.
    String returnString = "";
    if( m_msgBundle != null )
    {
      returnString = m_msgBundle.getMessage("5414", false);
    }
    return returnString;
  }

  /**
   * As a side effect it records which row holds each switchable statistic; the table branch sets
   * the free-list indices 7 and 8 even for a table partition, where initializePage never reads
   * them.
   */
  protected Vector getItemsText()
  {
    Vector optionsText = new Vector();
    if( m_msgBundle != null )
    {
      if( m_type == TABLE_TYPE || m_type == TABLE_PART_TYPE || m_type == CLUSTER_TYPE)
      {
        optionsText.addElement(m_msgBundle.getMessage("5600", false));
        optionsText.addElement(m_msgBundle.getMessage("5604", false));
        optionsText.addElement(m_msgBundle.getMessage("5605", false));
        optionsText.addElement(m_msgBundle.getMessage("5601", false));
        optionsText.addElement(m_msgBundle.getMessage("5602", false));
        optionsText.addElement(m_msgBundle.getMessage("5606", false));
        optionsText.addElement(m_msgBundle.getMessage("5607", false));
        
        // Only full tables and clusters get the two free-list labels, giving nine; a table
        // partition gets seven, matching optionsCount.
        if(m_type == TABLE_TYPE || m_type == CLUSTER_TYPE)
        {
          optionsText.addElement(m_msgBundle.getMessage("5608", false));
          optionsText.addElement(m_msgBundle.getMessage("5609", false));
        }
        lastAnalyzedIndex = 0;
        sampleSizeIndex = 4;
        avgSpaceFreelistBlksIndex = 7;
        noFreelistBlksIndex = 8;
        
      }
      else if(m_type == INDEX_TYPE ||  m_type == INDEX_PART_TYPE)
      {
        optionsText.addElement(m_msgBundle.getMessage("5600", false));
        optionsText.addElement(m_msgBundle.getMessage("5610", false));
        optionsText.addElement(m_msgBundle.getMessage("5611", false));
        optionsText.addElement(m_msgBundle.getMessage("5612", false));
        optionsText.addElement(m_msgBundle.getMessage("5613", false));
        optionsText.addElement(m_msgBundle.getMessage("5614", false));
        optionsText.addElement(m_msgBundle.getMessage("5615", false));
        optionsText.addElement(m_msgBundle.getMessage("5601", false));
        optionsText.addElement(m_msgBundle.getMessage("5602", false));
        lastAnalyzedIndex = 0;
        noRowsIndex = 7;
        sampleSizeIndex = 8;
      }
    }
    return optionsText;
  }
  
  /**
   * Needs a prior onCreatePage with a table, table-partition or cluster type, or the named fields
   * are null. Example: a cluster with isDefaultSelected false hides the two free-list rows and the
   * last-analyzed and sample-size rows, both field and caption, leaving five of nine rows visible.
   */
  void initializePage( VbosAnalyzeTableStats stats, EwtContainer basePage, boolean isDefaultSelected)
  {
    last_analyzedTextField.setText(stats.last_analyzed);
    empty_blocksTextField.setText(stats.empty_blocks);
    avg_spaceTextField.setText(stats.avg_space);
    num_rowsTextField.setText(stats.num_rows);
    sample_sizeTextField.setText(stats.sample_size);
    avg_row_lenTextField.setText(stats.avg_row_len);
    chain_cntTextField.setText(stats.chain_cnt);
    // Guarded because a table partition never bound these two fields.
    if(m_type == TABLE_TYPE || m_type == CLUSTER_TYPE)
    {
      avg_space_freelist_blocksTextField.setText(stats.avg_space_freelist_blocks);
      num_freelist_blocksTextField.setText(stats.num_freelist_blocks);
    }

    /* Handle Visibilty */
    if(m_type == TABLE_TYPE || m_type == CLUSTER_TYPE)
    {
      avg_space_freelist_blocksTextField.setVisible(isDefaultSelected);
      num_freelist_blocksTextField.setVisible(isDefaultSelected);
      descLabel[avgSpaceFreelistBlksIndex].setVisible(isDefaultSelected);
      descLabel[noFreelistBlksIndex].setVisible(isDefaultSelected);
    }
    if(m_type == CLUSTER_TYPE)
    {
      last_analyzedTextField.setVisible(isDefaultSelected);
      descLabel[lastAnalyzedIndex].setVisible(isDefaultSelected);
      sample_sizeTextField.setVisible(isDefaultSelected);
      descLabel[sampleSizeIndex].setVisible(isDefaultSelected);
    }

    // Lays basePage out again so hidden rows give up their space.
    basePage.validate();

  }
  
  /**
   * Index counterpart, needing a prior onCreatePage with an index or index-partition type. With
   * isDefaultSelected false it hides the last-analyzed, row-count and sample-size rows (slots 0, 7
   * and 8), leaving six of nine rows visible.
   */
  void initializePage( VbosAnalyzeIndexStats stats, EwtContainer basePage, boolean isDefaultSelected)
  {
    last_analyzedTextField.setText(stats.last_analyzed);
    blevelTextField.setText(stats.blevel);
    distinct_keysTextField.setText(stats.distinct_keys);
    clustering_factorTextField.setText(stats.clustering_factor);
    leaf_blocksTextField.setText(stats.leaf_blocks);
    avg_leaf_blocks_per_keyTextField.setText(stats.avg_leaf_blocks_per_key);
    avg_data_blocks_per_keyTextField.setText(stats.avg_data_blocks_per_key);

    num_rowsTextField.setText(stats.num_rows);
    sample_sizeTextField.setText(stats.sample_size);

    /* Handle Visibilty */
    last_analyzedTextField.setVisible(isDefaultSelected);

    num_rowsTextField.setVisible(isDefaultSelected);
    sample_sizeTextField.setVisible(isDefaultSelected);    
    descLabel[lastAnalyzedIndex].setVisible(isDefaultSelected);
    descLabel[noRowsIndex].setVisible(isDefaultSelected);
    descLabel[sampleSizeIndex].setVisible(isDefaultSelected);
    basePage.validate();
  }

}
