/*
 * Wizard page where the user picks between two dimension types and, for the second type, between
 * two table options. Each pair is a checkbox group acting as radio buttons, and the table pair
 * starts disabled. Each selection stores the type or the generate-lookup flag on the DimensionImpl
 * and puts the wizard in must-finish mode. It then clears levels, attributes and hierarchies when
 * that flag and the wizard's lookup table disagree, creates or deletes the wizard's table object
 * to match, hands the lookup table to the dimension, and finally calls setDefault.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

class VtosDimWizardDimensionTypePage extends DimensionWizardPage implements ItemListener
{
  public VtosDimWizardDimensionTypePage(DimensionWizard wizard){
    super(wizard);
  }
                                                       
  public void itemStateChanged(ItemEvent event){
    // Only SELECTED events are handled; DESELECTED events are ignored.
    if(event.getStateChange()==ItemEvent.SELECTED){
      DimensionImpl dim = getDimensionImpl();

      if (event.getSource() == _genDimChkbox){
        _isGenDim = _genDimChkbox.getState();
        // Choosing the first type disables the table pair but leaves the dimension's
        // generate-lookup flag as it was.
        _existTabChkbox.setEnabled(false);
        _genTabChkbox.setEnabled(false);
        dim.setType(0);
      }
      else if (event.getSource() == _timeDimChkbox){
        _isGenDim = !(_timeDimChkbox.getState());
        dim.setType(1);
        _existTabChkbox.setEnabled(true);
        _genTabChkbox.setEnabled(true);
      }
      else if (event.getSource() == _existTabChkbox){
        _existTable = _existTabChkbox.getState();
        dim.setGenLookupTable(false);
      }
      else if (event.getSource() == _genTabChkbox){ 
        _existTable = !(_genTabChkbox.getState());
        dim.setGenLookupTable(true); 
      }

      DimensionWizard  wizard = (DimensionWizard)getParent();
      
      // Any selection turns off the wizard's finish page and requires finishing.
      wizard.setHasFinishPage(false); 
      wizard.setMustFinish(true); 

      // Order matters: _refreshAllComponents compares the flag with the wizard's current lookup
      // table before _refreshVboTableObj creates or deletes it. Run the other way round, the two
      // would always agree and nothing would be cleared.
      _refreshAllComponents();

      _refreshVboTableObj();

      dim.setDefault();
    }
  }

  private void _refreshAllComponents(){
    // If users selected default data generation for time dimension and then use existing 
    // table, everything has to be regenerated
    DimensionImpl dim = getDimensionImpl();
    DimensionWizard wizard = getDimensionWizard();
    
    boolean genLookup = dim.getGenLookupTable();
    LookupTable lookupTable = wizard.getLookupTable();
    
    // Example: the flag has just become true while the wizard has no lookup table, or false while
    // one exists. Levels, attributes and hierarchies are removed and default attributes are
    // recreated. When the two agree, the dimension is left untouched.
    if ( (genLookup && lookupTable == null) || (!genLookup && lookupTable != null) ){
      dim.removeAllLevels();
      dim.removeAllDimAttributes();
      dim.removeAllHierarchies();
      dim.createDefaultDimAttrs();
    }

    return;
  }

  private void _refreshVboTableObj(){
    DimensionImpl dim = getDimensionImpl();
    DimensionWizard wizard = getDimensionWizard();

    if (dim.getGenLookupTable()){
      wizard.createVboTableObj();
    }
    else{
      // user exist table, so vbosTable obj is not needed
      wizard.deleteVboTableObj();
    }

    // The dimension receives whatever lookup table the wizard holds after the create or delete
    // above.
    dim.setLookupTable(wizard.getLookupTable());

    return;
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }
  
 protected void createComponents(Container parent)
 {
    LWCheckboxGroup cb_grp = new LWCheckboxGroup();
    // The initial states come from _isGenDim and _existTable, which both start true, so the first
    // box of each pair begins checked.
    _genDimChkbox = new LWCheckbox("", _isGenDim, cb_grp);
    _timeDimChkbox = new LWCheckbox("", !_isGenDim, cb_grp);

    LWCheckboxGroup cb1_grp = new LWCheckboxGroup();
    _existTabChkbox = new LWCheckbox("", _existTable, cb1_grp);
    _genTabChkbox = new LWCheckbox("", !_existTable, cb1_grp);
    
    _timeDimNote = new LWLabel();

    // Setup the main container
    parent.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();

    c.gridx       = 0;
    c.weightx     = 1;
    c.anchor      = GridBagConstraints.WEST; 
    // gridx stays 0 and gridy keeps its default relative value, so each component is placed below
    // the previous one in a single column.
    c.insets      = new Insets(0, 5, 5, 0);
    parent.add(_genDimChkbox, c);

    c.insets      = new Insets(0, 5, 0, 0);
    parent.add(_timeDimChkbox, c);

    // An 18-pixel left inset indents the table options and the note under the second type option.
    c.insets      = new Insets(0, 18, 0, 0);
    parent.add(_existTabChkbox, c);
    parent.add(_genTabChkbox, c);
    parent.add(_timeDimNote, c);

    
    // Only this empty filler has vertical weight, so it takes all extra height and keeps the
    // controls at the top.
    c.weighty = 2.0;
    LWComponent space = new LWComponent();
    parent.add(space, c);
        
    _timeDimNote.setLabelFor(_timeDimChkbox);

    // Update all locale sensitive messages
    _updateMessages(getParent().getLocale());
    
    _genDimChkbox.addItemListener(this);
    _timeDimChkbox.addItemListener(this);

    _existTabChkbox.addItemListener(this);
    // Listeners are added after the initial states are set. Both table boxes are then disabled
    // until the second type is chosen.
    _genTabChkbox.addItemListener(this);
   
   (_existTabChkbox).setEnabled(false);
   (_genTabChkbox).setEnabled(false);
  }

  protected String getTitleKey()
  { 
    return _TITLE_KEY;
  }
  
  protected String getHelpTopic(){
  	return _HELP_TOPIC;
  }
  

  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }
  
  protected void updateDimension(DimensionImpl oldDim, DimensionImpl newDim)
  {
    super.updateDimension(oldDim, newDim);
  }

  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;

    return true;
  }

  private void _updateMessages(Locale locale)
  {
    // Each checkbox or label that has not been created yet is skipped.
    if (_genDimChkbox != null) _genDimChkbox.setLabel(getMessage(_GEN_DIM_LABEL));
    if (_timeDimChkbox != null) _timeDimChkbox.setLabel(getMessage(_TIME_DIM_LABEL));
    if (_timeDimNote != null) _timeDimNote.setText(getMessage(_TIME_DIM_NOTE));
    
    if (_existTabChkbox != null) _existTabChkbox.setLabel(getMessage(_EXIST_TAB_LABLE));
    if (_genTabChkbox != null) _genTabChkbox.setLabel(getMessage(_GEN_TAB_LABEL));
   
  }

  private LWCheckbox _genDimChkbox;
  private LWCheckbox _timeDimChkbox;
  private LWLabel _timeDimNote;

  private LWCheckbox _existTabChkbox;
  private LWCheckbox _genTabChkbox;

  // defined here since the first choice is default
  private boolean _isGenDim = true;
  private boolean _existTable = true;
  

  private static final String _TITLE_KEY = "CHOOSE_DIMENSION_TYPE";
  private static final String _CAPTION_KEY = "WIZARD_DIM_TYPE_PROMPT";

  private static final String _GEN_DIM_LABEL = "CREATE_GEN_DIMENSION";
  private static final String _TIME_DIM_LABEL = "CREATE_TIME_DIMENSION";
  
  private static final String _TIME_DIM_NOTE = "TIME_DIMENSION_NOTE";

  private static final String _DEFAULT_DATA_WARNING = "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";
 
  private static final String _EXIST_TAB_LABLE = "EXIST_TAB_LABLE"; 
  private static final String _GEN_TAB_LABEL = "GEN_TAB_LABEL";

  private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_choose_dimension_type";

}
