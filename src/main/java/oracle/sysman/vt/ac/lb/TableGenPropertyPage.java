/*
 * Builds and runs the general page of a table's property sheet: a name and schema row with a
 * browse button, a hide-column checkbox, and an enable or disable choice for the policy.
 * onCreatePage builds the widgets and stores them in fields, initializePage copies the client
 * object's values into them, and the listeners mark the page modified. updateObject writes the
 * widget values back to the same object. The widget fields are only assigned in onCreatePage, so
 * initializePage, the listeners and updateObject all depend on it having run first.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TableGenPropertyPage extends PropertyPage
                           implements ItemListener, ActionListener, TextListener
{

   /**
    * The object read by initializePage and written by updateObject; the constructor assigns it by
    * casting.
    */
   private TableClientObject m_obj;

   private LWCheckbox m_hidePolicyColumn;
   private LWCheckbox m_enablePolicy;
   private LWCheckbox m_disablePolicy;
   private LWTextField m_nameField;
   private LWTextField m_schemaNameField;
   private LWButton m_browseTableButton;

   /**
    * Static, so every instance shares one bundle; each constructor resets its package before any
    * lookup.
    */
   private static MessageBundle m_msgBundle=MessageBundle.getMessageBundle("Lbac");

   /**
    * Create the property page with the object.
    *
    * @param object The table client object edited by this page.
    */

   public TableGenPropertyPage(ClientObject object)
   {
      super("");
      // A ClientObject of any other type makes this cast throw ClassCastException.
      m_obj = (TableClientObject)object;
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      // The package is set on the line above so this title lookup reads from it.
      setTitle(m_msgBundle.getMessage("1210",false));
   }

   /**
    * Creates the page.
    */
   protected void onCreatePage()
   {
      GridBagConstraints constraints;
      EwtContainer textFields;
      EwtContainer groupBox;
      EwtContainer nameTable;


      // Set the page layout to GridBagLayout.

      setLayout(new GridBagLayout());

      // Create a grid bag constraints object
      // Use this to set the constraints for the
      // various components that need to be
      // added to the page.



      // Create the container that has the
      // text fields.
      constraints = new GridBagConstraints();
      // The page is a single column of four rows with vertical weights 1, 0.5, 2 and 2, so extra
      // height is split in that ratio; of 110 spare pixels the rows get 20, 10, 40 and 40.
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 0;
      constraints.weightx    = 1.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);

      textFields = createTextFields();
      ((GridBagLayout)getLayout()).setConstraints(textFields,constraints);
      add(textFields);


      constraints = new GridBagConstraints();
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 1;
      // Weight 0 here is harmless for width, because the other rows' weight of 1 decides how wide
      // the column gets.
      constraints.weightx    = 0.0;
      constraints.weighty    = 0.5;
      constraints.insets     = new Insets(0, 0, 0, 0);
      m_hidePolicyColumn = new LWCheckbox(m_msgBundle.getMessage("1220",false));
      ((GridBagLayout)getLayout()).setConstraints(m_hidePolicyColumn,constraints);
      add(m_hidePolicyColumn);
      // Toggling this box only marks the page modified; its value is read in updateObject.
      m_hidePolicyColumn.addItemListener(this);

      // Create the container that has the
      // groupBox.
      constraints = new GridBagConstraints();
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 2;
      constraints.weightx    = 1.0;
      constraints.weighty    = 2.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      groupBox = createGroupBox();
      ((GridBagLayout)getLayout()).setConstraints(groupBox,constraints);
      add(groupBox);

      // Empty container that takes up the remaining space.
      constraints = new GridBagConstraints();
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 3;
      constraints.weightx    = 1.0;
      constraints.weighty    = 2.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      // An empty filler that takes its share of the spare height below the group box.
      nameTable = new EwtContainer();
      ((GridBagLayout)getLayout()).setConstraints(nameTable,constraints);
      add(nameTable);


  }


  /**
   * Lays out a three-column grid, with label, name field and browse button on row 0, and label and
   * schema field on row 1 leaving column 2 empty. The text fields set no fill, so each keeps its
   * preferred size inside a cell that takes all extra width.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer textFields;
    LWLabel      tableNameLabel;
    LWLabel      tableSchemaLabel;
    GridBagConstraints constraints = new GridBagConstraints();


    textFields = new EwtContainer();

    textFields.setLayout(new GridBagLayout());

    // Add the table name label first.
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.gridx      = 0;
      constraints.gridy      = 0;
      constraints.weightx    = 0.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      tableNameLabel = new LWLabel(m_msgBundle.getMessage("1200",false));
      ((GridBagLayout)textFields.getLayout()).setConstraints(tableNameLabel,constraints);
      textFields.add(tableNameLabel);


    // Then add the table name textField.

      constraints = new GridBagConstraints();
      constraints.gridx      = 1;
      constraints.gridy      = 0;
      constraints.weightx    = 1.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      m_nameField = new LWTextField();
      ((GridBagLayout)textFields.getLayout()).setConstraints(m_nameField,constraints);
      textFields.add(m_nameField);
      // Typing in either field enables the hide checkbox and marks the page modified, through
      // textValueChanged.
      m_nameField.addTextListener(this);

    // Then add the browse table button.

      constraints = new GridBagConstraints();
      constraints.gridx      = 2;
      constraints.gridy      = 0;
      constraints.weightx    = 0.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      m_browseTableButton = new LWButton(m_msgBundle.getMessage("1840",false));
      ((GridBagLayout)textFields.getLayout()).setConstraints(m_browseTableButton,constraints);
      textFields.add(m_browseTableButton);
      // This button is the only component this class registers as an action source.
      m_browseTableButton.addActionListener(this);

    // Then add the schema name label.
      constraints = new GridBagConstraints();
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.gridx      = 0;
      constraints.gridy      = 1;
      constraints.weightx    = 0.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      tableSchemaLabel = new LWLabel(m_msgBundle.getMessage("1810",false));
      ((GridBagLayout)textFields.getLayout()).setConstraints(tableSchemaLabel,constraints);
      textFields.add(tableSchemaLabel);


    // Then add the schema name textField.

      constraints = new GridBagConstraints();
      constraints.gridx      = 1;
      constraints.gridy      = 1;
      constraints.weightx    = 1.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      m_schemaNameField = new LWTextField();
      ((GridBagLayout)textFields.getLayout()).setConstraints(m_schemaNameField,constraints);
      textFields.add(m_schemaNameField);
      m_schemaNameField.addTextListener(this);
      // add the label to the textField

      tableSchemaLabel.setLabelFor(m_schemaNameField);

      return textFields;
  }

  /**
   * Both radio-style checkboxes join one LWCheckboxGroup, so selecting one clears the other, and
   * the group box gets a titled border.
   */
  private EwtContainer createGroupBox()
  {
    EwtContainer groupBox;
    LWCheckboxGroup checkgroup;

    GridBagConstraints constraints = new GridBagConstraints();

    groupBox = new EwtContainer();

    groupBox.setLayout(new GridBagLayout());

    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1230",false)));

    // Add the enable policy radioButton first.


    checkgroup = new LWCheckboxGroup();

      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 0;
      constraints.weightx    = 1.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      // Starts selected; initializePage then sets the pair from the object's policy status.
      m_enablePolicy = new LWCheckbox(m_msgBundle.getMessage("1240",false),true, checkgroup);
      ((GridBagLayout)groupBox.getLayout()).setConstraints(m_enablePolicy,constraints);
      groupBox.add(m_enablePolicy);
      m_enablePolicy.addItemListener(this);


    // Then add the disablePolicy radioButton.

      constraints = new GridBagConstraints();
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.gridx      = 0;
      constraints.gridy      = 1;
      constraints.weightx    = 1.0;
      constraints.weighty    = 1.0;
      constraints.insets     = new Insets(0, 0, 0, 0);
      m_disablePolicy = new LWCheckbox(m_msgBundle.getMessage("1250",false),false, checkgroup);
      ((GridBagLayout)groupBox.getLayout()).setConstraints(m_disablePolicy,constraints);
      groupBox.add(m_disablePolicy);
      m_disablePolicy.addItemListener(this);

      return groupBox;
  }



   /**
    * Sets the property page's defaults from the client object.
    */

   protected void initializePage()
   {
      // A null table name means no table is chosen yet, so the name can be typed or browsed for.
      // Any non-null name, even an empty one, is shown read-only with browsing turned off.
      if ( m_obj.getTableName() == null )
      {
        m_nameField.setEditable(true);
        m_browseTableButton.setEnabled(true);
      }
      else
      {
        m_nameField.setText(m_obj.getTableName());
        m_nameField.setEditable(false);
        m_browseTableButton.setEnabled(false);
      }

      // Same rule for the schema, which has no browse button of its own.
      if ( m_obj.getSchemaName() == null )
      {
        m_schemaNameField.setEditable(true);

      }
      else
      {
        m_schemaNameField.setText(m_obj.getSchemaName());
        m_schemaNameField.setEditable(false);
      }

      // The box shows the stored hidden state but starts disabled; typing in a field or pressing
      // the button enables it.
      m_hidePolicyColumn.setState(m_obj.isColumnHidden());

    //Initially, hiding a column can't be selected

      m_hidePolicyColumn.setEnabled(false);

      // Exactly one of the pair is selected, mirroring the policy status.
      if ( m_obj.getPolicyStatus())
      {
        m_enablePolicy.setState(true);
        m_disablePolicy.setState(false);

      }
      else
      {
        m_enablePolicy.setState(false);
        m_disablePolicy.setState(true);
      }

   }

   /**
    * ItemListener interface listener
    */
   public void itemStateChanged( ItemEvent event )
   {
      // Any checkbox change, the hide box or either policy choice, marks the page modified without
      // looking at the event.
      setModified( true );
   }
   /**
    * Respond to the ActionEvent
    */
   public void actionPerformed(ActionEvent event)
   {

        // Runs for every action event, whatever its source.
        m_hidePolicyColumn.setEnabled(true);

      if(event.getSource() == m_browseTableButton)
      {
        m_hidePolicyColumn.setEnabled(true);
        //Handle browse table specifics
        BufferedFrame bf = new BufferedFrame(m_msgBundle.getMessage("2060",false));
        BrowseTable bt = new BrowseTable(bf);
        bf.dispose();
        m_nameField.setText(bt.getTable());
        m_schemaNameField.setText(bt.getSchema());
      }
      setModified( true );
   }

   /**
   * TextListener interface listener
   */

   public void textValueChanged(TextEvent event)
   {
          // Any text change in either field enables the hide checkbox.
          m_hidePolicyColumn.setEnabled(true);
        setModified( true );
    }



   /**
    * Update the client object from the values shown on the page.
    */

   public void updateObject()
   {
      // A page that was never displayed leaves the object untouched, so values the page never
      // showed are not overwritten.
      if(isDisplayed() == true)
      {

         // Text is copied as it stands; a name that was null on the object comes back as the
         // field's text, which may be empty.
         m_obj.setTableName(m_nameField.getText());
         m_obj.setSchemaName(m_schemaNameField.getText());

         if (m_hidePolicyColumn.getState())
         {
            m_obj.hideColumn(true);

         }
         else
         {
            m_obj.hideColumn(false);
         }

         // Only the enable choice is read; because the two choices are exclusive, false here means
         // disable was selected.
         m_obj.setPolicyStatus(m_enablePolicy.getState());


      }
    }
}
