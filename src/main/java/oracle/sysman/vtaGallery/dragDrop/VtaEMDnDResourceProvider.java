package oracle.sysman.vtaGallery.dragDrop;

/**
 * A component that takes drops from outside through a VtaEMDropTargetAdapter.
 */
public interface VtaEMDnDResourceProvider
{
  public VtaEMDropTargetAdapter getEMDropTargetAdapter();
}
