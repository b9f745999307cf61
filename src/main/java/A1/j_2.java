package A1;

import a1.P_2;

/** One track of a group, with the renderer's support for its format. */
public class j_2 {
    public final int rendererIndex;
    public final P_2 group;
    public final int trackIndex;
    public final m_2 parameters;
    public final int formatSupport;

    public j_2(int rendererIndex, P_2 group, int trackIndex, m_2 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
