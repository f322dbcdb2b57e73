// Stand-in for AndroidX Collection ArrayMap.
package maps;

import java.util.HashMap;

public class ArrayBackedMap extends HashMap {
}
