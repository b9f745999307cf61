package A1;

/** Track selection parameters. */
public class TrackSelectionParameters {
}
