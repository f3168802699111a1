package oracle.sysman.emSDK.adminObj.client;

/**
 * ObjectContext - the object an administration object is about: the id and the type of a
 * selected node ("oracle_sysman_database").
 */
public class ObjectContext
{
  /** The id of the object. */
  public String id;

  /** The type of the object. */
  public String type;

  public ObjectContext()
  {
  }

  public ObjectContext(String id, String type)
  {
    this.id = id;
    this.type = type;
  }
}
