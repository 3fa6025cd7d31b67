/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package velterel.nikkorihazard.entity.passive;

public interface IMetalMob {
	//金属モブを表すインターフェース
}
