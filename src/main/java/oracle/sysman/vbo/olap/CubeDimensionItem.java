/*
 * Describes one dimension taking part in a cube: its CubeDimensionInfo, the alias of the dimension
 * it depends on, use identifiers, the constraint name with flags for creating foreign and unique
 * keys, its columns and the aggregation settings per measure. clone() copies the item so that the
 * copy's dimension info, hierarchy and fact-key arrays, level objects, column vector and
 * aggregation list can be changed without touching the source. A few inner references stay shared,
 * as noted at the lines concerned.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;

/**
	The class for Cube Dimension
*/

public class CubeDimensionItem {
	
	CubeDimensionInfo info;
	/**
	 * Set from ref_dim_key by the two-argument constructor.
	 */
	String dependent_on_dimAlias;
	int useId, depUseId;
	boolean aliasSet = false;
	String conName;
	boolean createFK;
	boolean createUK;
	Vector dimCols;
	boolean isAdded = false;
	
	/**
	 * Holds InternalAggrInfo objects, as clone() casts each element to that type.
	 */
	Vector aggrList;

	public CubeDimensionItem(CubeDimensionInfo dimInfo, String ref_dim_key){
		info					= dimInfo;
		dependent_on_dimAlias	= ref_dim_key;
	}

	/**
	 * Leaves info null, so clone() must not be called on such an item until info has been
	 * assigned, because clone() dereferences info directly.
	 */
	public CubeDimensionItem() {
	}

	public Object clone() {
		CubeDimensionItem new_dim_item 	= new CubeDimensionItem();

		new_dim_item.dependent_on_dimAlias	= dependent_on_dimAlias;
		new_dim_item.useId 					= useId;
		new_dim_item.depUseId				= depUseId;
		new_dim_item.aliasSet				= aliasSet; 
		new_dim_item.conName				= conName; 
		new_dim_item.createFK				= createFK;
		new_dim_item.createUK				= createUK; 
		new_dim_item.isAdded				= isAdded;
		
		// A fresh CubeDimensionInfo, so that changes to the copy's alias, owner or name leave the
		// source unchanged.
		new_dim_item.info	= new CubeDimensionInfo();
		// alias, owner, name, hierarchies, factKey, levels
		
		new_dim_item.info.alias	= info.alias;
		new_dim_item.info.owner	= info.owner;
		new_dim_item.info.name	= info.name;
		new_dim_item.info.calHierarchy		= info.calHierarchy;
		// Assigned by reference first; the block below replaces it with a new array whenever it is
		// non-null, so a null value stays null.
		new_dim_item.info.hierarchies		= info.hierarchies;
		
		if (info.joinLevel != null){
			DimLevel a_Level = new DimLevel();
			a_Level.level	= new String(info.joinLevel.level);
			a_Level.table	= info.joinLevel.table;
			a_Level.table_owner	= info.joinLevel.table_owner;
			// The columns array is shared between the source and the copy here, and also for every
			// entry in levels.
			a_Level.columns	= info.joinLevel.columns;
			a_Level.leaf	= info.joinLevel.leaf;
			
			new_dim_item.info.joinLevel	= a_Level;
		}

		if (info.hierarchies != null){
			// For example, a source with hierarchies {"H1","H2"} gives the copy its own
			// two-element array holding new String copies.
			new_dim_item.info.hierarchies = new String[info.hierarchies.length];
			for (int j=0; j<info.hierarchies.length; j++)
				new_dim_item.info.hierarchies[j] = new String(info.hierarchies[j]);
		}

		if (info.factKey != null){
			new_dim_item.info.factKey	= new String[info.factKey.length];
			for (int j=0; j<info.factKey.length; j++)
				new_dim_item.info.factKey[j] = new String(info.factKey[j]);
		}
		
		if (info.levels != null){
			new_dim_item.info.levels = new DimLevel[info.levels.length];
			for (int j=0; j<info.levels.length; j++){
				DimLevel aLevel = new DimLevel();
				
				aLevel.level		= info.levels[j].level;
				aLevel.table_owner	= info.levels[j].table_owner;
				aLevel.table		= info.levels[j].table;
				aLevel.columns		= info.levels[j].columns;
				aLevel.leaf			= info.levels[j].leaf;

				new_dim_item.info.levels[j] = aLevel;
			}					
		}
		
		if (dimCols != null){	
			new_dim_item.dimCols	= new Vector();
			// The Strings themselves are shared, but since Strings are immutable only the Vector
			// needs to be new.
			for (int i=0; i< dimCols.size(); i++){
				String item = (String) dimCols.elementAt(i);
				new_dim_item.dimCols.addElement(item);
				
			}
		}

		if (aggrList != null){
			new_dim_item.aggrList = new Vector();
			for (int i=0; i<aggrList.size(); i++){
				InternalAggrInfo item = (InternalAggrInfo)aggrList.elementAt(i);
				AggrInfo a_Aggr	= item.aggrInfo;
				// Requires a non-null function and argument, because new String(null) throws
				// NullPointerException.
				AggrInfo new_Aggr = new AggrInfo(new String(a_Aggr.function),new String(a_Aggr.argument));
				// measureName, paramName and funcUseId carry over unchanged, while the AggrInfo is
				// the new copy.
				InternalAggrInfo newItem = new InternalAggrInfo(item.measureName, new_Aggr, item.paramName, item.funcUseId);
				new_dim_item.aggrList.addElement(newItem);
			}
		}
		return new_dim_item;
	}
	
}
