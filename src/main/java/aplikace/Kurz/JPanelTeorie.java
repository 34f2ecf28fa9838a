package aplikace.Kurz;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Třída JPanel pro zobrazení obrázků v okně Teorie&#46;
 *
 */
public class JPanelTeorie extends JPanel {

    private JLabel jLblTeorie;

    /**
     * Konstruktor třídy JPanelTeorie&#46;
     */
    public JPanelTeorie() {
        initComponents();
    }

    /**
     * Metoda pro nastavení požadovaného obrázku&#46;
     * <p> Načte patřičný obrázek ze zdroje a nastaví ho jako ikonu&#46;
     * @param cislo číslo obrázku
     */
    public void setTeorie(int cislo) {

        Icon teorie = null;
        // podle požadavku se zvolí obr. ze zdroje
        switch (cislo) {
            case 0:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/1.png"));
                break;
            case 1:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/2.png"));
                break;
            case 2:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/3.png"));
                break;
            case 3:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/4.png"));
                break;
            case 4:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/5.png"));
                break;
            case 5:  teorie = new ImageIcon(getClass().getResource("/obrazky/teorie/6.png"));
                break;
            default: break;
        }
        if (teorie != null) { // pokud je obr. natažen ze zdroje -> nastav ho jako ikonu
            jLblTeorie.setIcon(teorie);
            jLblTeorie.setPreferredSize(new Dimension(teorie.getIconWidth(), teorie.getIconHeight())); //nastav velikost
        }
    }

    public Dimension getVelikost(){
        return jLblTeorie.getPreferredSize();
    }

    /**
     * Vygenerovaný kód umístění komponent JPanelTeorie&#46;
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLblTeorie = new JLabel();

        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(852, 3368));

        add(jLblTeorie);
    }
}
