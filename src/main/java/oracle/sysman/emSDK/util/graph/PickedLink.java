/*
 * Holds one picked Edge and a flag telling whether it is the from end; both start unset, as null
 * and false.
 */
package oracle.sysman.emSDK.util.graph;

class PickedLink {
    private Edge edge = null;
    private boolean bFrom = false;

    public void setEdge(Edge edge_in) {
        edge = edge_in;
    }
    public Edge getEdge() {
        return edge;
    }
    public boolean isFromEdge() {
        return bFrom;
    }
    public void setIsFrom(boolean bFrom_in) {
        bFrom = bFrom_in;
    }
}
