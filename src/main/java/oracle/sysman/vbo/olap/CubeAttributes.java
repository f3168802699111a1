/*
 * Holds the attribute state of a cube in one mutable object: general details, the current and
 * removed dimensions, the current and removed measures, the fact-table columns with their types,
 * and the invalidity causes. The constructor creates the dimension list, the measure list and both
 * fact vectors, and clone() copies that state so that later edits to the copy's lists and their
 * items leave the source's lists untouched. The removed lists start out null and are copied only
 * when present.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.vbos.VbosSchemaAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	This class is intended to wrap the attributes of the interface Cube.
*/

public class CubeAttributes extends VbosSchemaAttributes implements Cloneable {

	// internal variables

	// general information
	String			dName 				= null;
	/**
	 * Copied by clone() as a new FactTable built from its type, owner and name.
	 */
	FactTable		fact 				= null;
	boolean			b_valid				= false;		//Default - invalid
	String			desc 				= null;

	// dimension information
	String[]		schemaList			= null;
	/**
	 * Holds CubeDimensionItem objects, and clone() casts each element to that type.
	 */
	DimSortedList	dimList				= null;
	/**
	 * Holds CubeDimensionItem objects when set; it stays null until something assigns it.
	 */
	Vector			removedDList		= null;
	String[]		dimSchemaList		= null;
	String[]		dimensionList		= null;
	
	// measure information
	Vector			factColumns;
	/**
	 * Holds Strings, as clone() casts each element to String.
	 */
	Vector			factColTypes;
	MeasSortedList	measureList			= null;
	/**
	 * Holds CubeMeasureInfo objects when set.
	 */
	Vector			removedMList		= null; 

	// invalidity information
	Vector			invalidityCauses;
	

	public CubeAttributes() {
		super();

		dimList				= new DimSortedList(1);
		measureList			= new MeasSortedList(1);
			
		// clone() iterates dimList, measureList, factColumns and factColTypes without null checks,
		// so the constructor must create all four.
		factColumns			= new Vector();
		factColTypes		= new Vector();
	}

	public Object clone() {

		try {

			// Fields that are not reassigned below keep whatever super.clone() produced for them.
			CubeAttributes attr = (CubeAttributes) (super.clone());

			// general information
			attr.dName 		= dName;
			if (fact != null) {
				attr.fact	= new FactTable(fact.type, fact.factTableOwner, fact.factTableName);
			}
			attr.b_valid	= b_valid;
			attr.desc		= desc;

			// dimension information
			attr.dimList				= new DimSortedList(1);
			for (int i = 0; i < dimList.size(); i++) {
				CubeDimensionItem item	= (CubeDimensionItem) dimList.elementAt(i);
				// Each dimension is copied through CubeDimensionItem.clone(), so the copy gets
				// fresh items rather than shared ones.
				attr.dimList.addElement(item.clone());
				
			}
			if (removedDList != null) {
				attr.removedDList		= new Vector();
	
				for (int i = 0; i < removedDList.size(); i++) {
					CubeDimensionItem item	= (CubeDimensionItem) removedDList.elementAt(i);
					attr.removedDList.addElement(item.clone());
				}
			}

			attr.measureList			= new MeasSortedList(1);
			for (int i = 0; i < measureList.size(); i++) {
				CubeMeasureInfo m_item		= (CubeMeasureInfo)measureList.elementAt(i);
				
				// copy the struct field by field
				CubeMeasureInfo new_item	= new CubeMeasureInfo();
				new_item.name				= m_item.name; 
				new_item.dName				= m_item.dName;
				new_item.sCol				= m_item.sCol; 
				new_item.dType				= m_item.dType;
				new_item.desc				= m_item.desc;
				new_item.isAdded			= m_item.isAdded; 
				attr.measureList.addElement(new_item);
			}										

			if (removedMList != null) {	
				attr.removedMList		= new Vector();
				for (int i = 0; i < removedMList.size(); i++) {
					CubeMeasureInfo	item	= (CubeMeasureInfo) removedMList.elementAt(i);
					// Unlike measureList, these removed measures are added as the same objects, so
					// the copy and the source share them.
					attr.removedMList.addElement(item);
				}
			}												

			attr.factColumns		= new Vector();
			for (int i = 0; i < factColumns.size(); i++) {
				String	item	= (String) factColumns.elementAt(i);
				// A new String copy per column; the cast requires every element to be a String.
				attr.factColumns.addElement(new String(item));
			}
			
			attr.factColTypes		= new Vector();
			for (int i = 0; i < factColTypes.size(); i++) {
				String	item	= (String) factColTypes.elementAt(i);
				attr.factColTypes.addElement(new String(item));
			}

			return attr;

		} catch (CloneNotSupportedException e) {
			// The failure is only traced, and callers receive null instead of an exception.
			VxxtTRACE.out("In class CubeAttributes: catched CloneNotSupportedException");
			return null;
		}



	}
}
