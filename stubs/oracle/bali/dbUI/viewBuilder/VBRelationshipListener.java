// Stand-in for the database UI library's listener of relationships added and removed in a view
// builder; the "-ing" calls may cancel.
package oracle.bali.dbUI.viewBuilder;

public interface VBRelationshipListener
{
  void relationshipAdding(ViewBuilderEvent e);

  void relationshipAdded(ViewBuilderEvent e);

  void relationshipRemoving(ViewBuilderEvent e);

  void relationshipRemoved(ViewBuilderEvent e);
}
