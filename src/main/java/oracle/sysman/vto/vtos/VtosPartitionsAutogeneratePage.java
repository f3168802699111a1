/*
 * A single property page that hosts a VtosAutogenerateRangePartitionsPanel for a partitioned table
 * or index. onCreatePage builds the panel from the table's columns or the index's columns, chosen
 * by the runtime type of the backend object. initializePage, onSetActive and validate all delegate
 * to that panel, so the page must be created before they are called. The help topic is picked from
 * the datatype of the partition column.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosPartitionsAutogeneratePage extends VtoDBPropertyPage
{
  protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

private VbosPartitionedStorage obj;
private VtosAutogenerateRangePartitionsPanel m_autogeneratePanel=null;
    public VtosPartitionsAutogeneratePage(VbosPartitionedStorage p_partitionedStorage) {
        // "General" is passed as the page's title.
        super( "General");
        obj=p_partitionedStorage;
    }

  public void setObject(VboObject object) {
    // Replaces the backend object by narrowing the given object to partitioned storage.
    obj=VbosPartitionedStorageHelper.narrow(object);
  }

  public void onSetActive()
  {
      try
      {
        getPS().setHelpBook( "master");
        // DATE partition columns get the date help topic, and every other datatype gets the number
        // topic. If the datatype cannot be read, the exception is traced and no topic is set.
        if (obj.getPartitionColumnDatatype().equals("DATE"))
        {
            getPS().setHelpTopic("VtosPartitionsAutogeneratePageDate");
        }
        else
        {
            getPS().setHelpTopic("VtosPartitionsAutogeneratePageNumber");
        }
	
      }
      catch( VboInsufficientInitException e)
      {
          VxxtTRACE.out((new StringBuffer()).append(
                          "VboInsufficientInitException: " +
                          "VtosPartitionsAutogeneratePage.onSetActive(): ")
                          .append(e.getMessage()).toString());
	  VxxtTRACE.stackTrace(e);

      }
    // The base class is activated before the panel.
    super.onSetActive();
    m_autogeneratePanel.onSetActive();
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {
    obj.isCreating();

    // Layout
    setLayout(new BorderLayout());

    // For a table, the table's columns become the panel's choices. If getColumns throws, the list
    // stays empty and the panel is still built.
    if (obj instanceof VbosTable)
    {
	    VbosTabColumnList availableColumnsList =new VbosTabColumnList();
    	VbosTabColumn[] columns;
	    try
	    {
	    	columns=((VbosTable)obj).getColumns();
    		for (int i=0;i<columns.length;i++)
	    	{
		    	availableColumnsList.addElement(columns[i]);
    		}
	    }
    	catch( VboInsufficientInitException e)
	    {
		    VxxtTRACE.out((new StringBuffer()).append("VboInsufficientInitException: " +
	  	                 "VtorBackupWizardObjectChoice.onYesChkbox: ").append(e.
	    	             getMessage()).toString());
		    VxxtTRACE.stackTrace(e);
	    }
        m_autogeneratePanel= new VtosAutogenerateRangePartitionsPanel((VbosTable)obj,availableColumnsList);
    }
	else if(obj instanceof VbosIndex)
	{
		// For an index, the index columns are collected the same way, with an empty list if
		// reading them fails.
		VbosIndColumnList availableColumnsList =new VbosIndColumnList();
    	VbosIndColumn []columns;
	    try
	    {
		    columns=((VbosIndex)obj).getIndexColumns();
    		for (int i=0;i<columns.length;i++)
    		{
		    	availableColumnsList.addElement(columns[i]);
	    	}
	    }
	    catch( VboInsufficientInitException e)
	    {
		    VxxtTRACE.out((new StringBuffer()).append("VboInsufficientInitException: " +
  	                   "VtorBackupWizardObjectChoice.onYesChkbox: ").append(e.
	    	              getMessage()).toString());
		    VxxtTRACE.stackTrace(e);
	    }
		m_autogeneratePanel= new VtosAutogenerateRangePartitionsPanel((VbosIndex)obj,availableColumnsList);
	}

    // The panel is built in one of the two branches above, and its data panel fills the centre of
    // the page.
    add( m_autogeneratePanel.createDataPanel(), BorderLayout.CENTER);

  }

  protected void initializePage()
  {
	m_autogeneratePanel.initializePanel();
  }

  public boolean validate(boolean showErrors)
  {
    if (obj == null)
    {
      // Without a backend object, validation fails before the panel is consulted.
      return false;
    }

    BufferedFrame aFrame = this.getFrame();
    // The page's frame is passed to the panel's validation, and the panel's answer is returned
    // unchanged.
    return(m_autogeneratePanel.validatePanel(aFrame));
  }

}
