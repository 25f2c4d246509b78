package he;

import java.util.List;

/** Stand-in for the shrunk maps client (outside code): how a line is to be drawn on the map. */
public class LineOptions {
    public List points;
    public boolean geodesic;
    public float width = 10f;
    public int color = 0xff000000;
    public LineCap startCap;
    public LineCap endCap;
    public float zIndex;
}
