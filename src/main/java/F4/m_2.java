package F4;

/** Video size. */
public class m_2 {
}
