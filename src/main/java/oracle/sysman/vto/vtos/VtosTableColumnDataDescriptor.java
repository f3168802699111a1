/*
 * Gives the constraint UI the column descriptors of a named table. The descriptors are loaded once
 * at construction through VtosViewWizardDBUITable over the given session. The class also builds
 * the editor component for a constraint: a MultiDescriptorComponent when no single descriptor is
 * given, and otherwise whatever ConstraintCompFactory makes. Property-change listeners are
 * accepted but ignored.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * VtosTableColumnDataDescriptor
 */
public class VtosTableColumnDataDescriptor extends ConstraintCompFactory
                            implements DataDescriptorProvider
{

   /********************
    * private variables
    ********************/

   private Column[] m_columns;


   /**
    * VtosTableColumnDataDescriptor
    */
   public VtosTableColumnDataDescriptor(VdbIDLSession session,
                          String tabName)
   {
      VtosViewWizardDBUITable dbuiTable = new VtosViewWizardDBUITable(
                                  session, tabName);
      // The columns are read once here, so later changes to the table are not picked up by this
      // instance.
      m_columns = dbuiTable.getColumns();
   }

   /**
    * getColumns
    */
   public Column[]
   getColumns()
   {
      return m_columns;
   }

   /**
    * createConstraintComponent
    */
   public ConstraintComponent
   createConstraintComponent(DataDescriptorProvider provider,
                             DataDescriptor descriptor,
                             DataConstraint desiredConstraint)
   {
      ConstraintComponent ccomp;

      // multi-select
      if (descriptor == null)
      {
         MultiDescriptorComponent multiComp = new MultiDescriptorComponent(this);
         multiComp.initState(descriptor, desiredConstraint);
         ccomp = multiComp;
      }
      else
      {
         ccomp = super.createConstraintComponent(
            provider, descriptor, desiredConstraint);
      }

      return ccomp;
   }

   /**
    * getDescriptorCount
    */
   public int  getDescriptorCount()
   {
      // The count and getDescriptor use the same array, so valid indices run from 0 to count minus
      // 1; an index outside that range raises ArrayIndexOutOfBoundsException.
      return m_columns.length;
   }

   /**
    * getDescriptor
    */
   public DataDescriptor
   getDescriptor(int index)
   {
      return m_columns[index];
   }


   /**
    * addPropertyChangeListener
    */
   public void
   addPropertyChangeListener(PropertyChangeListener pcl)
   {
   }

   /**
    * removePropertyChangeListener
    */
   public void
   removePropertyChangeListener(PropertyChangeListener pcl)
   {
   }
}
