package Ixtetra;

/**
 * Latitude and Longitude are parallel arrays of 48 entries, in degrees, for the chief town of
 * each wilaya. Position i holds the wilaya whose code is i + 1, as in Informations. The
 * coordinates come from GeoNames.
 */
public class Distances {
//Cette classe calcule la distance à vol d'oiseau entre les chefs-lieux de deux Wilayas
//Les coordonnées de chaque chef-lieu sont au meme index que dans Informations.

    private static final double RayonTerre = 6371; // Rayon moyen de la terre en km

    private static double Latitude []={27.87429,36.16525,33.8,35.87541,35.55597,36.75587,34.85038,31.61667,
    36.47004,36.37489,22.785,35.40417,34.87833,35.37103,36.71182,36.73225,34.67279,36.821,36.19112,34.83033,
    36.87617,35.18994,36.9,36.46214,36.365,36.26417,35.93115,35.70889,35.39664,31.94932,35.69906,33.68318,
    26.48333,36.07389,36.76639,36.7672,27.67111,35.60722,33.35608,35.43583,36.28639,36.58972,36.45028,36.26405,
    33.26667,35.29749,32.49094,35.73734};

    private static double Longitude []={-0.29388,1.33452,2.86514,7.11353,6.17414,5.08433,5.72805,-2.21667,
    2.8277,3.902,5.52278,8.12417,-1.315,1.31699,4.04591,3.08746,3.263,5.76352,5.41373,0.15171,
    6.90921,-0.63085,7.76667,7.42608,6.61472,2.75393,0.08918,4.53722,0.14027,5.32502,-0.63588,1.01927,
    8.46667,4.76139,3.47717,8.31377,-8.14743,1.81081,6.86319,7.14333,7.95111,2.44889,6.26444,1.9679,
    -0.31667,-1.14037,3.67347,0.55599};

/**
 * Takes the codes themselves (1..48), not positions. Returns the distance in km, rounded, or 0
 * when either code is outside 1..48. The equirectangular approximation uses only what CLDC 1.1
 * Math offers.
 */
static int GetDistance(int Code1, int Code2)
{
    if (Code1 < 1 || Code1 > 48 || Code2 < 1 || Code2 > 48)
    {
        return 0;
    }
    // Ecarts en radians, la longitude réduite par le cosinus de la latitude moyenne
    double Lat1 = Math.toRadians(Latitude[Code1 - 1]);
    double Lat2 = Math.toRadians(Latitude[Code2 - 1]);
    double x = Math.toRadians(Longitude[Code2 - 1] - Longitude[Code1 - 1]) * Math.cos((Lat1 + Lat2) / 2);
    double y = Lat2 - Lat1;
    return (int) (Math.sqrt(x * x + y * y) * RayonTerre + 0.5);
}

}
