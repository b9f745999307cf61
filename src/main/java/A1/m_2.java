package A1;

/** Track selection parameters. */
public class m_2 {
}
