package listener;

/** Told the city chosen in the tax city picker's quick-pick buttons (the button's text). */
public interface CityListener {
    void onCitySelected(String city);
}
