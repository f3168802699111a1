package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.util.Vector;

/**
 *  This class defines a row of data that is displayed in the client.
 *  Each row has a header, an optional icon, a visibility flag,
 *  an optional parent row id, its own row id and a list of data items.
 */

public abstract class VtoqDataRow
{
   /** the text of the row to display */
   String    		m_rowHeader = null;

   /** the visibility of a row;
       the row should not be displayed if the visibility is set to false */
   boolean      	m_visible     = true;

   /** the data items associated to the row */
   Vector        	m_dataItems   = null;

   /** the id of the parent row */
   Integer        	m_parentRowId = null;

   /** the unique id given for a row */
   Integer        	m_rowId		  = null;

   /** the name of the icon file which belongs to the row  */
   String			m_rowIcon	  = null;


   /** contructor */
   public VtoqDataRow()
   {
   	// The vector is created here, so setNewDataItem and the loops below never see null.
   	m_dataItems = new Vector();
   }

   /** set the text of the header for a row */
   public void setRowHeader(String rowHeaderName){ m_rowHeader = rowHeaderName; }

   /** Get the text of the header for a row */
   public String getRowHeader()    				{ return m_rowHeader; }

   /** set the icon for a row to be displayed */
   public void setRowIcon(String rowHeaderIcon)
   {
     // Only the file name is stored; getRowIcon supplies the Image.
     m_rowIcon = rowHeaderIcon;
   }

   /** get the name of the file where the icon is */
   public String getRowIconFile()
   {
   	 return m_rowIcon;
   }



   /** Get the icon for a row as image */
   abstract Image getRowIcon();

   /** test if a row is visible to be displayed for the user */
   public boolean isVisible() 				   				{ return m_visible; }

   /** Set visibility of the row */
   public void setVisible(boolean isVisible) 				{ m_visible = isVisible; }

   /** get all data items of the row */
   public Vector  getDataItems(){ return m_dataItems; }

   /** add a new data item to the row */
   public void setNewDataItem(VtoqDataItem newDataItem)
   {  m_dataItems.addElement(newDataItem); }

   /** get the id of the parent row */
   public Integer   getParentRowId()					{ return m_parentRowId; }

   /** set the id of the parent row */
   public void  setParentRowId(Integer i){ m_parentRowId = i; }
   
   /** get the unique id of that row */
   public Integer  getRowId()						{ return m_rowId; }
   
   /** set the unique id of that row */
   public void  setRowId(Integer i){ m_rowId = i; }
   
   /** Method for finding out, whether all
       data types of a row are known or not */
   public boolean dataTypesKnown()
   {
   		// A row with no items counts as having all types known.
   		for(int i=0; i<m_dataItems.size(); i++)
   		{
   			// Every element is cast, so the vector must hold only VtoqDataItem objects.
   			if(((VtoqDataItem)m_dataItems.elementAt(i)).getType() == VtoqDataItem.VTOQ_DATA_UNKNOWN)
   			{
   				return false;
   			}
   		}
   		return true;
   	}


   /** Method for finding out, whether a row contains
       data of a known, non numeric type. */
   public boolean hasNonNumericData()
   {
   		// UNKNOWN items are neither numeric nor non-numeric. An empty row, or one holding only
   		// numeric or UNKNOWN items, returns false.
   		int size = m_dataItems.size();
   		for(int i=0; i<size; i++)
   		{
   			VtoqDataItem toTest = (VtoqDataItem)m_dataItems.elementAt(i);
   			if(toTest.isNumeric() == false 
   			&& toTest.getType() != VtoqDataItem.VTOQ_DATA_UNKNOWN)
   			{
   				return true;
   			}
   		}   	
   		return false;
   }
   
}
