/*
 * Wraps the grid in a multi-column widget that turns the selected grid rows into EMSelection
 * objects. Each row's type and id are read, and policy type values are mapped to node type names.
 * Each selection also gets a type index and a class name, both derived from that mapped name. When
 * the widget was built from a property set, the selection also gets that set's IDL session and, if
 * the session is present, its service name as target name.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;

public class CtxwMultiColumnWidget extends EMMultiColumnWidget
{
   /**
    * Only the property-set constructor assigns this, so widgets built any other way leave it null
    * and their selections carry no target session or name.
    */
   private EMMCWProperty m_property = null;

   public CtxwMultiColumnWidget(String name, VdbIDLSession session, EwtContainer parent)
   {
      super(name, session, parent);
   }

   public CtxwMultiColumnWidget(TwoDDataSource twodds, OneDDataSource column,
                                OneDDataSource row,    EwtContainer parent)
   {
      super(twodds, column, row, parent);
   }

   public CtxwMultiColumnWidget(EMDataSource datasource, EwtContainer parent)
   {
      super(datasource, parent);
   }

   public CtxwMultiColumnWidget(EMMCWProperty propertySet, EwtContainer parent)
   {
      super(propertySet, parent);
      m_property = propertySet;
   }

	public EMSelection[] getSelectedItems()
	{
		EMSelection selections[] = null;
		String	    type = null;
		int         rows[];
		int         i;

  		// A null result means nothing is selected, and the method then returns an empty array,
  		// never null.
  		rows = getGrid().getGridSelection().getSelectedRows();
  		if (rows != null)
  		{
  			selections = new EMSelection[rows.length];
  			for (i = 0; i < rows.length; i++)
  			{
				type = getType(rows[i]);

  				/**
				 *  Map the policy type values read by the MCW
				 *  to the corresponding node type names.
  				 */
				if (type.equals("CTXCAT"))		type = "oracle_sysman_ctx_policy_ctxcat";
				else if (type.equals("CONTEXT"))	type = "oracle_sysman_ctx_policy_context";

  				// Type values other than CTXCAT and CONTEXT pass through unchanged as the
  				// selection type.
  				selections[i] = new EMSelection(type, getID(rows[i]));
  				selections[i].setNodeTypeInstance();
  				selections[i].setTargetType("oracle_sysman_database");
  				// The index is looked up from the already mapped name, so a CTXCAT row is looked
  				// up as oracle_sysman_ctx_policy_ctxcat.
  				int index =CtxwTypeConstants.typeNameToIndex(type);
  				selections[i].setVxxType(index);
  				selections[i].setVtoType(CtxwTypeConstants.typeIndexToVtoClassName(index));
  				if (m_property != null)
  				{
    					// The session is set even when it is null, but the target name is only set
    					// when a session exists.
    					selections[i].setTargetSession(m_property.idlSession);
    					if (m_property.idlSession != null) {
      						selections[i].setTargetName(m_property.idlSession.getService());
    					}
  				}
  			}
  		}
  		else
  		{
  			selections = new EMSelection[0];
  		}
  
  		return selections;
	}
}
