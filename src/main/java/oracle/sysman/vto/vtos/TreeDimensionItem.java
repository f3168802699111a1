/*
 * Top tree item for the dimension that a DimensionTree shows. It holds two fixed children: a
 * levels node and a hierarchies node, both expanded at the start. The dimension is not stored. It
 * is read through the tree the item is attached to. The item also listens to the DimensionTree's
 * property changes, so its label is recomputed when the dimension property changes.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.graphics.ImageUtils;

class TreeDimensionItem extends DTreeSimpleParent
   implements PropertyChangeListener
{
   public TreeDimensionItem(DimensionTree dimensionTree)
   {
      super(null, null);

      // Create two child items, one for the levels and the
      // other for the hierarchies
      TreeLevelsParent levels =
         new TreeLevelsParent(dimensionTree);
      levels.setExpanded(true);
      
      TreeHierarchiesParent hierarchies =
         new TreeHierarchiesParent(dimensionTree);
      hierarchies.setExpanded(true);

      // The order of the addItem calls sets the display order: levels first, then hierarchies.
      addItem(levels);
      addItem(hierarchies);

      // Listen for dimension changes
      dimensionTree.addPropertyChangeListener(this);
   }

   // From PropertyChangeListener
   public void propertyChange(PropertyChangeEvent e)
   {
      String propertyName = e.getPropertyName();
      // Only the dimension property triggers a refresh. getLabel then reads the tree's current
      // dimension and the result is pushed through setLabel.
      if (propertyName == "_dimTreeDimension")
         setLabel(getLabel());
   }   
 
   public Image getIcon()
   {
      // Cached once for all dimension items. The resource path is resolved against this class,
      // which is loaded lazily into dimensionItemClass.
      if (_sIcon == null)
         _sIcon = ImageUtils.getImageResource(dimensionItemClass == null ? (dimensionItemClass = loadClass("oracle.sysman.vto.vtos.TreeDimensionItem")) : dimensionItemClass, "images/dimension-small.gif");
      return(_sIcon);
   }
   
   public String getLabel()
   {
      SMUIDimension dim = getDimension();
      // The label is empty while no dimension is set or the item is not in a tree.
      return(dim == null ? "" : dim.getName());
   }

   public SMUIDimension getDimension()
   {
      DTree tree = getTree();
      // Null when the item is not yet attached to a tree; getLabel turns this into an empty label.
      return(tree == null ? null :
             ((DimensionTree)tree).getDimension());
   }   

   

   private static Image _sIcon;
   static Class dimensionItemClass;

   // Same as Class.forName, but throws a NoClassDefFoundError if the
   // class is not found.
   static Class loadClass(String clsName)
   {
      try
      {
         return (Class.forName(clsName));
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
}
