/*
 * Draws one layer's geometries onto a set of Graphics contexts. readAndDraw first calls
 * initializeQuery, which picks one of three query setups from the drawing info. It then fetches
 * batches from the layer info until a batch comes back null or drawing is interrupted. Each
 * geometry's points, lines and arcs are drawn through the inherited world-to-device transform, and
 * every shape goes to every context in the vector. When the loop ends, the canvas is told how many
 * geometries were read.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine;
import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * Class: SdoaLayerImage is designed to contain all of the drawing information
 * for a layer.
 */

public class SdoaLayerImage extends SdoaDrawingImage
{
    // Constants used internally by the class
    private static final int POINT_SIZE = 4;

    /**
     * Class constructor.
     */
    public SdoaLayerImage(SdoaLayerInfo layerInfo, 
                          SdoaDrawingCanvas canvas, 
                          Color color)
    {
        // The layer serves as both the displayable info and the user info.
        super(layerInfo, layerInfo, canvas, color);
    }
    
    public SdoaLayerImage(SdoaDisplayableInfo displayableInfo,
                          SdoaLayerInfo userInfo,
                          SdoaDrawingCanvas canvas,
                          Color color)
                          
    {
        super(displayableInfo, userInfo, canvas, color);
    }
    
    // ---- BEGIN: SdoaDrawingImage methods

    /**
     * Reads the geometries from the database and draws them for the layer.
     */
    protected void readAndDraw(Vector graphicsContexts, SdoaDrawingInfo info)
    {
        // Must come before the first getNextGeometries call so that the layer's client object has
        // a query to fetch from.
        initializeQuery(info);
        int geometriesRead = 0;
        SdobGeometry geometries[] = m_layerInfo.getNextGeometries(
                                            m_displayableInfo);
        // The interrupt flag is only checked between batches, so a batch that has started is
        // always drawn in full. getNextGeometries returns null once a fetch yields zero
        // geometries.
        while (geometries != null && !m_drawInterrupted)
        {
            drawGeometries(graphicsContexts, geometries);
            geometriesRead += geometries.length;
            geometries = m_layerInfo.getNextGeometries(m_displayableInfo);
        }
        // Exactly one geometry uses message 3003. Any other total, including zero, uses 3001 with
        // the count; for example, batches of 10, 10 and 4 report "24".
        if (geometriesRead == 1)
            m_canvas.notifyUser(true, "3003");
        else
            m_canvas.notifyUser(true, "3001", String.valueOf(geometriesRead));
    }

    /**
     * initializeQuery configures the layer to retrieve the proper geometries.
     */
    protected void initializeQuery(SdoaDrawingInfo info)
    {
        // Drawing everything, or drawing the viewport of a layer with no index, loads the whole
        // geometry list. The viewport of an indexed layer uses a window query on the transform's
        // lower and upper corners. Any other case fetches a range of rows.
        if (info.isDrawAll() || 
            (info.isDrawViewport() && !m_layerInfo.hasIndex()))
        {
            m_canvas.notifyUser(false, "3522");
            m_layerInfo.initializeGeometries();
        }
        else if (info.isDrawViewport())
        {
            m_canvas.notifyUser(false, "3521");
            m_layerInfo.initializeGeometries(m_transform.getLower(),
                                             m_transform.getUpper());
        }
        else
        {
            m_canvas.notifyUser(false, "3526");
            m_layerInfo.initializeGeometries(info.getStartingRow(),
                                             info.getNumberRows());
        }
    }
    
    // ---- END: SdoaDrawingImage methods

    // ---- BEGIN: class specific methods

    /**
     * Draw the actual geometries on a graphics context
     */
    private void drawGeometries(Vector graphicsContexts,
                                SdobGeometry geometries[])
    {
        int numberGeometries = geometries.length;
        // For each geometry, points are drawn first, then lines, then arcs. Each of the three
        // arrays must be non-null, though it may be empty, because its length is read.
        for (int count = 0; count < numberGeometries; count++)
        {
            drawPoints(graphicsContexts, geometries[count].points);
            drawLines(graphicsContexts, geometries[count].lines);
            drawArcs(graphicsContexts, geometries[count].arcs);
        }
    }

    /**
     * Draw the points of a given geometry.
     */
    private void drawPoints(Vector graphicsContexts,
                            VbosSdoPoint points[])
    {
        int numberPoints = points.length;
        for (int count = 0; count < numberPoints; count++)
        {
            Point deviceCoord = m_transform.worldToDevice(points[count]);
            // Offsets by half of POINT_SIZE so the 4-pixel dot is centred on the point: device
            // (100,50) gives a box at (98,48).
            int x = deviceCoord.x - POINT_SIZE/2;
            int y = deviceCoord.y - POINT_SIZE/2;
            // A dot whose box would start left of or above the device origin is skipped. For
            // example, a point at device x=1 gives x=-1 and is not drawn.
            if (x >= 0 && y >= 0)
            {
                int numberContexts = graphicsContexts.size();
                for (int countContexts = 0; 
                     countContexts < numberContexts;
                     countContexts++)
                {
                    Graphics graphics = 
                            (Graphics)graphicsContexts.elementAt(
                                        countContexts);
                    graphics.fillOval(x, y, POINT_SIZE, POINT_SIZE);
                }
            }
        }
    }

    /**
     * Draws the lines of a given geometry.
     */
    private void drawLines(Vector graphicsContexts,
                           SdobLine lines[])
    {
        int numberLines = lines.length;
        for (int count = 0; count < numberLines; count++)
        {
            drawLine(graphicsContexts, lines[count].start, lines[count].end);
        }
    }

    /**
     * Draws the arcs of a given geometry.
     */
    private void drawArcs(Vector graphicsContexts,
                          SdobArc arcs[])
    {
        int numberArcs = arcs.length;
        for (int count = 0; count < numberArcs; count++)
        {
            // The world-space upper-left corner of the arc's bounding square is the centre moved
            // left by the radius and up by the radius: centre (10,20) with radius 5 gives (5,25).
            VbosSdoPoint upperLeftWorld = new VbosSdoPoint(
                                  arcs[count].center.x-arcs[count].radius,
                                  arcs[count].center.y+arcs[count].radius);
            Point upperLeft = m_transform.worldToDevice(upperLeftWorld);
            Point center = m_transform.worldToDevice(arcs[count].center);
            // The width is twice the horizontal device distance from that corner to the centre,
            // and it is also used as the height. For example, corner x=40 and centre x=60 give a
            // 40-pixel square.
            int width = Math.abs((upperLeft.x - center.x)*2);
            int numberContexts = graphicsContexts.size();
            for (int countContexts = 0; 
                 countContexts < numberContexts;
                 countContexts++)
            {
                int arcAngle = Math.abs(arcs[count].arcAngle);
                if (arcs[count].arcAngle < 0)
                    arcAngle = arcAngle * -1;
                Graphics graphics = 
                        (Graphics)graphicsContexts.elementAt(
                                    countContexts);
                // Graphics.drawArc takes the start and extent in degrees, with positive angles
                // running counter-clockwise.
                graphics.drawArc(upperLeft.x,
                                 upperLeft.y,
                                 width,
                                 width,
                                 arcs[count].startAngle,
                                 arcAngle);
           }
        }
    }
 
    // ---- END: class specific methods 
}
