// Stand-in for the database UI library's holder of a data constraint.
package oracle.bali.dbUI.constraint;

public interface Constrainable
{
  DataConstraint getDataConstraint();

  void setDataConstraint(DataConstraint constraint);
}
