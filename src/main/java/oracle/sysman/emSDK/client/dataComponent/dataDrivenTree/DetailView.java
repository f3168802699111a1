package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * DetailView.
 */
public interface DetailView
{
}
