package oracle.sysman.vds;

/**
 * ResourceListener - told when the client session a resource was kept for
 * has ended.
 */
public interface ResourceListener
{
  void clientSessionTerminated(ResourceId resId, Object userData);
}
