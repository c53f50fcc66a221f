// Stand-in for Play Core's task OnSuccessListener (Play Core is not served).
package b.d.b.e.a.h;

public interface b_2<ResultT> {
    void onSuccess(ResultT result);
}
