/*
 * Supplies a DefaultRandom wherever RandomBase asks for a new Random.
 */
package random

import generator.DefaultRandom
import platform.RandomBase
import kotlin.random.Random

/**
 * 继承于[RandomBase]重写[newRandom]方法
 */
open class RandomProvider: RandomBase() {

    override fun newRandom(): Random {
        return DefaultRandom()
    }
}
